/*
 * Shows category names in a list and marks the row at currentPosition as selected and bold.
 * Setting currentPosition redraws every row, so the old highlight clears.
 */
package com.symevik.guangyicamera.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.CategorizeBean
import com.up.wnktw.R

class CategorizeAdapter : BaseQuickAdapter<CategorizeBean, QuickViewHolder>() {

    var currentPosition = 0
        set(value) {
            field = value
            // A full refresh is needed because two rows change at once. For example, moving from 0
            // to 3 must unbold row 0 and bold row 3.
            notifyDataSetChanged()
        }
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategorizeBean?) {
        item?:return
        holder.getView<TextView>(R.id.tvCategorize).apply {
            text = item.type_name
            isSelected = position == currentPosition
            if(position == currentPosition) {
                // The typeface is set in both branches because a recycled view keeps its previous
                // style.
                setTypeface(null, Typeface.BOLD)
            }else{
                setTypeface(null, Typeface.NORMAL);}
            
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_categor, parent)
        
    }

}
