/*
 * Shows a labelled text field built from an inflated layout and switches it between three looks:
 * normal, available and error. Each look is a background drawable, a label colour and the error
 * text's visibility. The init block inflates the layout, reads the XML attributes, applies them to
 * the inner EditText, and wires focus and text watchers. Gaining focus shows the available look,
 * and losing focus with empty text goes back to normal. Edits are forwarded as whole strings to
 * textListener. The error look set by setErrorState stays until another state method or a focus
 * gain replaces it.
 */
package com.zalnonia.monetisation.ui.customlayout

import android.content.Context
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.OnFocusChangeListener

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalnonia.homework.R

import app.binding3.CouponInputBinding as LayoutCustomEditTextBinding

import app.util2.hide
import app.util2.show

class CustomEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    lateinit var binding: LayoutCustomEditTextBinding
    var errorMessage = ""
    var specificErrorMessage = ""
    var fieldType = ""
    /**
     * The three backgrounds are loaded once per view and reused on every state switch, so
     * switching never reloads resources.
     */
    private val normalBackground =
        AppCompatResources.getDrawable(context, R.drawable.edit_text_monetisation_normal)
    private val availableBackground =
        AppCompatResources.getDrawable(context, R.drawable.edit_text_monetisation_available)
    private val errorBackground =
        AppCompatResources.getDrawable(context, R.drawable.edit_text_monetisation_error)
    var focusListener: FocusChangeListener? = null
    var textListener: TextChangeListener? = null
    var maxLength = Integer.MAX_VALUE
    var isRequired = false

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this ConstraintLayout makes the inflated views its children, and binding is
        // ready before any state method runs.
        binding = LayoutCustomEditTextBinding.inflate(inflater, this, true)
        setNormalState()
        // This runs before the watcher is added below, so clearing the text here never reaches
        // textListener.
        binding.editText.setText(null)
        binding.editText.clearFocus()
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
        // Indices into the CustomEditText styleable
        val subtitle = attributes.getString(5)
        val hint = attributes.getString(2)
        val isClickable = attributes.getBoolean(0, true)
        val isFocusable = attributes.getBoolean(1, true)
        val inputType =
            attributes.getInt(3, InputType.TYPE_CLASS_TEXT)

        isRequired = attributes.getBoolean(4, false)
        // The default Integer.MAX_VALUE makes the length filter below effectively unlimited.
        maxLength = attributes.getInt(6, Integer.MAX_VALUE)
        // Every attribute is read before recycling, because the typed array may not be used
        // afterwards.
        attributes.recycle()

        subtitle?.let {
            binding.textViewLabel.text = it
        }
        hint?.let {
            binding.editText.hint = it
        }
        binding.editText.inputType = inputType
        // Assigning the array replaces any filters set from the layout. With maxLength 6, pasting
        // "12345678" keeps only "123456".
        binding.editText.filters = arrayOf<LengthFilter>(
            LengthFilter(maxLength)
        )
        binding.editText.isClickable = isClickable
        binding.editText.isFocusable = isFocusable
        // The focus callback fires before the look changes. On blur, non-empty text keeps the
        // current look, so an error or available look stays.
        binding.editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            focusListener?.onFocusChanged(hasFocus)
            if (hasFocus) {
                setAvailableState()
            } else {
                if (binding.editText.text?.isEmpty() == true) setNormalState()
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is read back from the EditText instead of s. This also fires for
                // programmatic setText calls made after init.
                textListener?.onTextChanged(getText())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Only one listener is kept at a time, and each call replaces the previous one.
     */
    fun setFocusChangeListener(focusedChangeListener: FocusChangeListener) {
        this.focusListener = focusedChangeListener
    }

    fun interface FocusChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    fun setTextChangeListener(addTextChangedListener: TextChangeListener) {
        this.textListener = addTextChangedListener
    }

    fun interface TextChangeListener {
        fun onTextChanged(text: String)
    }

    /**
     * Only the inner EditText is disabled, and nothing here enables it again.
     */
    fun disableInput() {
        binding.editText.isEnabled = false
    }

    fun setNormalState() {
        binding.textViewLabel.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.white
            )
        )
        binding.editText.background = normalBackground
        binding.textViewError.hide()
    }

    fun setAvailableState() {
        binding.textViewLabel.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.white
            )
        )
        binding.editText.background = availableBackground
        binding.textViewError.hide()
    }

    /**
     * The watcher reports the new text first, then the look follows its content: "" gives normal
     * and "abc" gives available. This overrides any error look.
     */
    fun setText(text: String) {
        binding.editText.setText(text)
        if (text.isNotEmpty()) {
            setAvailableState()
        } else {
            setNormalState()
        }
    }

    /**
     * The message is shown as given, and an empty string still shows the error view. Only another
     * state method, setText or a focus gain hides it again.
     */
    fun setErrorState(errorMessage: String) {
        binding.textViewLabel.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.error_text_color
            )
        )
        binding.editText.background = errorBackground
        binding.textViewError.text = errorMessage
        binding.textViewError.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.error_text_color
            )
        )
        binding.textViewError.show()
    }

    fun getText(): String {
        return binding.editText.text.toString()
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
