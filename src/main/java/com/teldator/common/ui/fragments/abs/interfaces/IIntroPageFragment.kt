/*
 * Restricts a common fragment's parent activity to an intro screen type.
 */
package com.teldator.common.ui.fragments.abs.interfaces

import com.teldator.common.ui.view.interfaces.IIntroScreen

interface IIntroPageFragment<I: IIntroScreen> : ICommonFragment<I>
