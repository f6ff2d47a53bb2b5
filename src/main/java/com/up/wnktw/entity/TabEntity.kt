/*
 * Returns the stored title and the selected and unselected icon resource ids unchanged through
 * CustomTabEntity's getters.
 */
package com.up.wnktw.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of a flyco CommonTabLayout.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
