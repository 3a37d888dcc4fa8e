/*
 * Edit text that hides the soft keyboard itself when Back is released while it has input focus,
 * and then notifies a listener registered with setEventListener.
 */
package co.dorsator.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private IMyEventListener mEventListener;

    public CustomEditText(Context context, AttributeSet attrs)    {
        super(context, attrs);
    }

    public void setEventListener(IMyEventListener listener)   {
        mEventListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up half of Back gets through, so one press triggers the hide and the
        // listener once, not for both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);

            mEventListener.onEventOccurred();

        }
        // Returning false leaves the Back event unconsumed, so the IME and window still handle it
        // as usual.
        return false;
    }

    public interface IMyEventListener   {
        void onEventOccurred();
    }
}
