/*
 * Draws the text field as a row of rounded boxes, one per allowed character, with each typed
 * character centred in its box. Every constructor checks night mode and then calls init, which
 * converts the dp sizes to pixels and reads the slot count from the android maxLength attribute.
 * onDraw works out the box width from the current view size on each pass. It sets the box colour
 * through updateColorForLines, which marks the slot where the next character goes.
 */
package co.dorsator.app.view.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import co.dorsator.app.R;

public class OtpEntryEditText extends AppCompatEditText {
    private Paint mLinesPaint;
    private boolean isDarkMode = false;
    // dp values, converted to pixels in init()
    float mSpace = 20; //20 dp by default, space between the boxes
    float mCharSize = 0;
    float mNumChars = 4;
    float mLineSpacing = 8; //8 dp by default, offset of the text from the bottom
    float mMaxLength = 0;
    private float mLineStroke = 2;
    //2dp by default, stroke width of the boxes
    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * States and colours pair up by index. All three colours are gray, so every state gives gray.
     */
    int[][] mStates = new int[][]{
        new int[]{android.R.attr.state_selected}, // selected
        new int[]{android.R.attr.state_focused}, // focused
        new int[]{-android.R.attr.state_focused}, // unfocused
    };
    int[] mColors = new int[]{
        Color.GRAY, // selected
        Color.GRAY, // focused
        Color.GRAY // unfocused
    };
    ColorStateList mColorStates = new ColorStateList(mStates, mColors);

    public OtpEntryEditText(Context context) {
        super(context);
        checkDarkMode();
        init(context, null);
    }

    public OtpEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkDarkMode();
        init(context, attrs);
    }

    public OtpEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkDarkMode();
        init(context, attrs);
    }

    private void checkDarkMode() {
        isDarkMode = (getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private int getColorForState(int... states) {
        return mColorStates.getColorForState(states, Color.GRAY);
    }

    /**
     * next is true only for the slot whose index equals the text length. That slot takes the
     * selected colour while the field is focused; an unfocused field uses one colour for every
     * slot.
     */
    private void updateColorForLines(boolean next) {
        if (isFocused()) {
            mLinesPaint.setColor(getColorForState(android.R.attr.state_focused));
            mLinesPaint.setStyle(Paint.Style.STROKE);
            if (next) {
                mLinesPaint.setColor(getColorForState(android.R.attr.state_selected));
                mLinesPaint.setStyle(Paint.Style.STROKE);
            }
        } else {
            mLinesPaint.setColor(getColorForState(-android.R.attr.state_focused));
            mLinesPaint.setStyle(Paint.Style.STROKE);

        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Removes the default background so only the drawn boxes show.
        setBackgroundResource(0);
        float multi = context.getResources().getDisplayMetrics().density;
        mSpace = mSpace * multi; //convert to pixels for our density
        mLineStroke = mLineStroke * multi; //convert to pixels for our density
        // Copies the text paint so that the stroke settings for the boxes leave text drawing
        // unchanged.
        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);
        mLineSpacing = mLineSpacing * multi; //convert to pixels for our density
        // Four slots are used when there are no attributes or no maxLength; maxLength=6 gives six
        // boxes.
        mNumChars = attrs != null ? attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", 4) : 4;
        mMaxLength = mNumChars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //Draw a rounded box for each character slot.
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With a 300 px width and 4 slots, a negative gap gives 300/7 ≈ 42.9 px per box, with gaps
        // of the same width. Otherwise a 40 px gap gives (300 − 120)/4 = 45 px per box.
        if (mSpace < 0) {
            mCharSize = availableWidth / (mNumChars * 2 - 1);
        } else {
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        float textWidthsWidth;
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        if (isDarkMode) {
            getPaint().setColor(ResourcesCompat.getColor(getResources(), R.color.ic_white, null));
        }

        // super.onDraw is never called, so all text comes from this loop, and characters past
        // mNumChars are not drawn.
        for (int i = 0; i < mNumChars; i++) {

            updateColorForLines(i == textLength);
            // The box reaches fixed pixel amounts past its slot: 10 to the left and right, 30
            // above the content top and 20 below the bottom.
            RectF rectf = new RectF((startX - 10), (bottom - availableHeight) - 30, (int) (startX + mCharSize) + 10, bottom + 20);
            canvas.drawRoundRect(rectf, 14, 14, mLinesPaint);
            // Character Centered in line
            if (getText().length() > i) {
                // A slot at x 0 with width 45 and a glyph 15 wide gives x = 0 + 22.5 − 7.5 = 15.
                textWidthsWidth = startX + mCharSize / 2 - textWidths[i] / 2;

                canvas.drawText(text, i, i + 1, textWidthsWidth, bottom - mLineSpacing, getPaint());
            }
            // The step matches the width formula above, so the last slot ends at the right padding
            // edge.
            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }
}
