package com.up.wnktw.utils

import androidx.fragment.app.Fragment
import com.brivotra.frag.MineFragmeng
import com.up.wnktw.R
import com.up.wnktw.frament.EffectsFragment
import com.up.wnktw.frament.MainTemplateFragment
import com.up.wnktw.frament.ToolFragment

/**
 * The main screen's bottom tabs, in display order. Each read of [fragment] creates a new page.
 */
enum class MainTab(
    val title: String,
    val selectIds: Int,
    val unselectIds: Int,
    private val create: () -> Fragment
) {
    TEMPLATE("模板", R.drawable.ic_template_sel, R.drawable.ic_template_ser, { MainTemplateFragment.getInstance() }),
    EFFECTS("特效", R.drawable.ic_effects_sel, R.drawable.ic_effects_ser, { EffectsFragment.getInstance() }),
    TOOL("工具", R.drawable.ic_home_tool_true, R.drawable.ic_home_tool_false, { ToolFragment() }),
    MINE("我的", R.drawable.ic_mine_sel, R.drawable.ic_mine_ser, { MineFragmeng() });

    val fragment: Fragment
        get() = create()
}
