/*
 * Settings screen contract that adds nothing beyond the common base view.
 */
package com.teldator.common.ui.view.interfaces

interface ISettingsScreen : ICommonBaseView
