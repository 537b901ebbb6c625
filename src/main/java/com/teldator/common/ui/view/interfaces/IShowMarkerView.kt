/*
 * Marker view contract that adds nothing beyond the common base view.
 */
package com.teldator.common.ui.view.interfaces

interface IShowMarkerView : ICommonBaseView
