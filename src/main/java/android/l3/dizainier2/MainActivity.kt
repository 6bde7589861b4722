/*
 * Keeps one counter from 0 to 99 in step across a text view, a seek bar, two single-digit number
 * pickers and plus, minus and reset buttons. Every control writes the shared number field and then
 * pushes it to the others. updateTextView shows it in decimal or hex, depending on the toggle.
 * updateFromSeekBar splits it into the two picker digits. Setting seekBar.progress to a new value
 * calls back into onProgressChanged, which repeats the text and picker updates.
 */
package android.l3.dizainier2

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity(), SeekBar.OnSeekBarChangeListener {

    var number : Int = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val plusButton = findViewById<Button>(R.id.plusButton)
        val minusButton = findViewById<Button>(R.id.minusButton)
        val resetButton = findViewById<Button>(R.id.resetButton)
        val toggleButton = findViewById<ToggleButton>(R.id.toggleButton)
        val tensNumberPicker = findViewById<NumberPicker>(R.id.tensNumberPicker)
        val unityNumberPicker = findViewById<NumberPicker>(R.id.unityNumberPicker)

        tensNumberPicker.minValue = 0
        tensNumberPicker.maxValue = 9
        tensNumberPicker.wrapSelectorWheel = false

        unityNumberPicker.minValue = 0
        unityNumberPicker.maxValue = 9
        unityNumberPicker.wrapSelectorWheel = false

        val seekBar = findViewById<SeekBar>(R.id.seekBar)

        number = 0
        updateTextView(number)
        updateFromSeekBar(number)
        seekBar.progress = number
        seekBar.setOnSeekBarChangeListener(this)

        // The toggle only changes how the value is shown, so the text is redrawn and number stays
        // unchanged.
        toggleButton.setOnCheckedChangeListener{ _, _ ->
            geekMode(number)
            updateTextView(number)
            seekBar.progress = number
        }

        // Rebuilds the value from both digits, so tens 4 and units 2 give 42.
        tensNumberPicker.setOnValueChangedListener { _, _, _ ->
            number = tensNumberPicker.value * 10 + unityNumberPicker.value
            updateTextView(number)
            seekBar.progress = number
        }

        unityNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
            // Stop wrapping at 0 and 99; otherwise carry the wrap-around into the tens picker
            if ((oldVal != 9 && newVal == 0 && tensNumberPicker.value == 0) || (oldVal != 0 && newVal == 9 && tensNumberPicker.value == 9))
                // The units wheel stops wrapping once it reaches 0 with tens at 0, or 9 with tens
                // at 9, so scrolling cannot go below 0 or above 99.
                unityNumberPicker.wrapSelectorWheel = false
            else {
                unityNumberPicker.wrapSelectorWheel = true

                // A wrap from 9 to 0 carries into the tens picker, so 39 scrolled up becomes 40,
                // and a wrap from 0 to 9 borrows, so 40 scrolled down becomes 39.
                if (oldVal == 9 && newVal == 0)
                    tensNumberPicker.value += 1
                else if (oldVal == 0 && newVal == 9)
                    tensNumberPicker.value -= 1
            }
            number = tensNumberPicker.value * 10 + unityNumberPicker.value
            updateTextView(number)
            seekBar.progress = number
        }

        resetButton.setOnClickListener {
            number = 0
            updateTextView(number)
            updateFromSeekBar(number)
            seekBar.progress = number
        }

        plusButton.setOnClickListener {
            // Plus and minus stop at 0 and 99, the range the two digit pickers can hold.
            if (number < 99)
                number += 1
            updateTextView(number)
            updateFromSeekBar(number)
            seekBar.progress = number
        }

        minusButton.setOnClickListener {
            if (number > 0)
                number -= 1
            updateTextView(number)
            updateFromSeekBar(number)
            seekBar.progress = number
        }
    }

    /**
     * Shows 42 in red and every other value in black.
     */
    fun updateTextView(number: Int){
        val numberTextView = findViewById<TextView>(R.id.numberTextView)
        if (number == 42)
            numberTextView.setTextColor(Color.RED)
        else
            numberTextView.setTextColor(Color.BLACK)
        numberTextView.text = geekMode(number)
    }

    /**
     * With the toggle checked, 26 becomes "0x1a"; otherwise it stays "26".
     */
    fun geekMode(number: Int) : String {
        val toggleButton = findViewById<ToggleButton>(R.id.toggleButton)

        return if (toggleButton.isChecked)
            "0x" + Integer.toHexString(number)
        else
            number.toString()
    }

    /**
     * Runs both for user drags and when code sets progress, so the pickers follow either way.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        number = progress
        updateTextView(number)
        updateFromSeekBar(number)
    }

    fun updateFromSeekBar(number: Int) {
        val tensNumberPicker = findViewById<NumberPicker>(R.id.tensNumberPicker)
        val unityNumberPicker = findViewById<NumberPicker>(R.id.unityNumberPicker)

        // Splits the value into digits, so 57 gives tens 5 and units 57 - 50 = 7.
        tensNumberPicker.value = number/10
        unityNumberPicker.value = number - tensNumberPicker.value * 10
        // At 0 and 99 the unity picker stops instead of wrapping, whichever control got there.
        if (number == 0 || number == 99)
            unityNumberPicker.wrapSelectorWheel = false
    }

    /**
     * Nothing happens at the start or end of a drag, because onProgressChanged already handles
     * every change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
