package com.brivotra.act

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.basemodel.BaseActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.show
import com.evsarix.error.ApiException
import com.evsarix.BaseResponse
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.up.mine.R

/**
 * A plain Mine screen on act_mine_page: a title bar and, shown as a screen uses them, a text, two
 * inputs, a button and a list. Server calls go through the contract's launchFlow (failures toast,
 * unless the screen handles them).
 */
abstract class MinePageActivity : BaseActivity() {
    protected val titleBar: TitleBar by lazy { findViewById<TitleBar>(R.id.mine_page_title)!! }
    protected val text: TextView by lazy { findViewById<TextView>(R.id.mine_page_text)!! }
    protected val input1: EditText by lazy { findViewById<EditText>(R.id.mine_page_input1)!! }
    protected val input2: EditText by lazy { findViewById<EditText>(R.id.mine_page_input2)!! }
    protected val button: Button by lazy { findViewById<Button>(R.id.mine_page_button)!! }
    protected val list: ListView by lazy { findViewById<ListView>(R.id.mine_page_list)!! }
    protected open val model: BaseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    protected abstract val pageTitle: String
    protected abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_mine_page)
        titleBar.setTitle(pageTitle)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
        init()
    }

    protected fun <T> call(request: suspend () -> BaseResponse<T>, failed: ((ApiException?) -> Unit)? = null, success: (T?) -> Unit) =
        model.launchFlow(failed, request, success)

    protected fun showText(s: CharSequence) {
        text.text = s
        text.show()
    }

    protected fun showInput(edit: EditText, hint: String) {
        edit.hint = hint
        edit.show()
    }

    protected fun showButton(label: String, onClick: () -> Unit) {
        button.text = label
        button.setOnClickListener { onClick() }
        button.show()
    }

    protected fun showList(rows: List<CharSequence>, onClick: ((Int) -> Unit)? = null) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        list.setOnItemClickListener { _, _, position, _ -> onClick?.invoke(position) }
        list.show()
    }
}
