/*
 * Robolectric tests that work MainActivity through its buttons, seek bar and two number pickers,
 * then check that the shown number, both pickers and the seek bar all agree. JUnit makes a new
 * instance for each test, so the fields below set up a fresh activity every time and look up its
 * views once. The step helper stands in for a user turning a picker. The assertShows helper checks
 * all four views together.
 */
package android.l3.dizainier2

import android.graphics.Color
import android.view.View
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so its layout and listeners are
     * ready before any test acts on it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val numberTextView = activity.findViewById<TextView>(R.id.numberTextView)
    private val tensNumberPicker = activity.findViewById<NumberPicker>(R.id.tensNumberPicker)
    private val unityNumberPicker = activity.findViewById<NumberPicker>(R.id.unityNumberPicker)
    private val seekBar = activity.findViewById<SeekBar>(R.id.seekBar)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** Sets the picker's value as a user's step does, then calls its listener as the picker does. */
    private fun step(picker: NumberPicker, newVal: Int) {
        // The old value is read before the change so the listener gets the same pair a real picker
        // would report.
        val oldVal = picker.value
        picker.value = newVal
        // Setting a NumberPicker value in code does not fire its listener, so the shadow's
        // listener is called by hand.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, oldVal, newVal)
    }

    private fun assertShows(text: String, tens: Int, unity: Int) {
        assertEquals(text, numberTextView.text.toString())
        assertEquals(tens, tensNumberPicker.value)
        assertEquals(unity, unityNumberPicker.value)
        // The seek bar must hold tens times ten plus unity: tens 5 and unity 7 give 57.
        assertEquals(tens * 10 + unity, seekBar.progress)
    }

    @Test
    fun opensAtZeroInBlack() {
        assertShows("0", 0, 0)
        assertEquals(Color.BLACK, numberTextView.currentTextColor)
    }

    @Test
    fun plusAndMinusStepWithinZeroTo99() {
        click(R.id.plusButton)
        click(R.id.plusButton)
        assertShows("2", 0, 2)
        // Three presses from 2 check that the value stops at 0 and does not go negative.
        click(R.id.minusButton)
        click(R.id.minusButton)
        click(R.id.minusButton)
        assertShows("0", 0, 0)
        // The seek bar jumps near the top so that two presses from 98 show the value stopping at
        // 99.
        seekBar.progress = 98
        click(R.id.plusButton)
        click(R.id.plusButton)
        assertShows("99", 9, 9)
    }

    @Test
    fun resetReturnsToZero() {
        seekBar.progress = 64
        click(R.id.resetButton)
        assertShows("0", 0, 0)
    }

    @Test
    fun seekBarSetsNumberAndPickers() {
        seekBar.progress = 57
        assertShows("57", 5, 7)
    }

    @Test
    fun tensPickerSetsNumberAndSeekBar() {
        step(unityNumberPicker, 7)
        step(tensNumberPicker, 3)
        assertShows("37", 3, 7)
    }

    @Test
    fun unityPickerCarriesAndStopsAtTheEnds() {
        seekBar.progress = 19
        // Turning unity from 9 to 0 at 19 carries into the tens and gives 20. Turning it back to 9
        // borrows and gives 19.
        step(unityNumberPicker, 0)
        assertShows("20", 2, 0)
        step(unityNumberPicker, 9)
        assertShows("19", 1, 9)

        seekBar.progress = 98
        step(unityNumberPicker, 9)
        assertShows("99", 9, 9)
        // At 99 the unity wheel must not wrap, so it cannot step past 9 into a carry.
        assertFalse(unityNumberPicker.wrapSelectorWheel)
        step(unityNumberPicker, 8)
        seekBar.progress = 1
        step(unityNumberPicker, 0)
        assertShows("0", 0, 0)
        // At 0 the wheel must also not wrap. The step to 1 and the reset that follow check that it
        // still does not wrap after a reset.
        assertFalse(unityNumberPicker.wrapSelectorWheel)
        step(unityNumberPicker, 1)
        click(R.id.resetButton)
        assertFalse(unityNumberPicker.wrapSelectorWheel)
    }

    @Test
    fun toggleShowsHex() {
        seekBar.progress = 42
        click(R.id.toggleButton)
        // The hex view uses lowercase digits with a 0x prefix: 42 is 0x2a.
        assertEquals("0x2a", numberTextView.text.toString())
        click(R.id.toggleButton)
        assertEquals("42", numberTextView.text.toString())
    }

    @Test
    fun fortyTwoShowsRed() {
        seekBar.progress = 42
        // Only 42 is checked as red. One press makes it 43, which is back to black.
        assertEquals(Color.RED, numberTextView.currentTextColor)
        click(R.id.plusButton)
        assertEquals(Color.BLACK, numberTextView.currentTextColor)
    }
}
