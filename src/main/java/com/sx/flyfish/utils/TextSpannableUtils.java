/*
 * Builds styled text for a TextView. Most methods find the first occurrence of a keyword in the
 * content with indexOf, wrap the content in a SpannableString or SpannableStringBuilder, attach
 * spans over that range and set the result on the view. The paint-flag variants instead style the
 * whole view by replacing its Paint flags. The clickable variants also install LinkMovementMethod
 * so taps reach the spans. setPartClick reads one static callback, so setClickableSpanCallBack
 * must be called before setPartClick for the new span to report clicks.
 */
package com.sx.flyfish.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

public class TextSpannableUtils {
    /**
     * 部分字体颜色变化
     *
     * @param content
     * @param keyWord
     * @param resColorId
     * @param textView
     */
    public static void setPartColorSpan(String content, String keyWord, int resColorId, TextView textView) {
        // Only the first occurrence is styled. For example, content "Total 12 items" with keyword
        // "12" gives start 6 and end 8.
        int start = content.indexOf(keyWord);
        int end = start + keyWord.length();
        // A missing keyword, or an empty keyword (which indexOf finds at 0, giving end 0), returns
        // early and leaves the view's text unchanged.
        if (end == 0 || start == -1) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // resColorId goes straight into the span, so it must be a resolved color int, not a
        // resource id.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resColorId);

        /**
         *  @param what 样式
         *  @param start 起始位置
         *  @param end 结束位置
         *  @param flags 取值为Spanned.SPAN_INCLUSIVE_INCLUSIVE, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
         *              Spanned.SPAN_INCLUSIVE_EXCLUSIVE and Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
         *
         *                当以下范围输入时，要注意最好指定flags为Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
         *                如果指定flags为Spanned.SPAN_INCLUSIVE_EXCLUSIVE，当在箭头标记位置处输入字符时，
         *                将会应用相应的样式，称作”expand”.
         *
         *                               <--------before-----------------------
         *                                  > |                    |   |  after
         *
         *                                 start                       end
         */

        builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 部分字体颜色变化
     *
     * @param unit
     * @param keyWord
     * @param resColorId
     * @param textView
     */
    public static void setPartTextColor(String keyWord, String unit, int resColorId, TextView textView) {
        int start = 0;
        // The colored range is always the leading keyword. For example, "12" plus unit "km" colors
        // positions 0 to 2 of "12km".
        int end = keyWord.length() + start;
        String content = keyWord + unit;
        // An empty keyword returns without setting any text, even when the unit is not empty.
        if (end == 0) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resColorId);
        builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 设置部分背景色
     *
     * @param content
     * @param keyWord
     * @param resColorId
     * @param textView
     */
    public static void setPartBackgroundColor(String content, String keyWord, int resColorId, TextView textView) {
        int start = content.indexOf(keyWord);
        int end = start + keyWord.length();
        if (end == 0 || start == -1) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(resColorId);
        builder.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 设置部分字体大小
     *
     * @param content
     * @param keyWord
     * @param size
     * @param textView
     */
    public static void setPartTextSize(String content, String keyWord, int size, TextView textView) {
        int start = content.indexOf(keyWord);
        int end = start + keyWord.length();
        if (end == 0 || start == -1) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // The second argument makes size a dip value rather than raw pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
        builder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 相对原有基础上，设置字体大小的倍数成都
     * 例如 12sp,水平为1.2
     *
     * @param content
     * @param keyWord
     * @param textView
     */
    public static void setPartRelativeSize(String content, String keyWord, float multiple, TextView textView) {
        int start = content.indexOf(keyWord);
        int end = start + keyWord.length();
        if (end == 0 || start == -1) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // Scales the matched text relative to the view's current size, for example 1.2 on 10sp
        // text draws it at 12sp.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(multiple);
        builder.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 设置字体斜体
     *
     * @param content
     * @param textView
     */
    public static void setPartItalic(String content, TextView textView) {
        SpannableString sp = new SpannableString(content);
        // Covers the whole string. The inclusive end flag means text appended at the end would
        // also be italic.
        sp.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), 0, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(sp);
    }

    /**
     * 设置部分字体斜体
     *
     * @param content
     * @param textView
     */
    public static void setPartItalic(String content, String keyWords, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.indexOf(keyWords);
        // When the keyword is absent, the plain content is shown without any style.
        if (start < 0) {
            if (content.length() > 0) {
                textView.setText(content);
            } else {
                textView.setText("");
            }
            return;
        }
        int end = start + keyWords.length();
        StyleSpan span = new StyleSpan(android.graphics.Typeface.ITALIC);
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textView != null) {
            // setFlags replaces every Paint flag. This also clears any whole-view underline or
            // strike-through set by the single-argument methods below.
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            textView.setText(builder);
        }
    }

    /**
     * 设置字体下划线
     *
     * @param textView
     */
    public static void setPartUnderline(TextView textView) {
        // Applies to all text in the view, and it lasts until a keyword method below resets the
        // flags to anti-alias only.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void setPartUnderline(String content, String keyWords, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.indexOf(keyWords);
        if (start < 0) {
            if (content.length() > 0) {
                textView.setText(content);
            } else {
                textView.setText("");
            }
            return;
        }
        int end = start + keyWords.length();
        UnderlineSpan span = new UnderlineSpan();
        // The inclusive end flag extends the underline to characters inserted right after the
        // keyword.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (textView != null) {
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            textView.setText(builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 设置字体删除线
     *
     * @param textView
     */
    public static void setPartDeleteLine(TextView textView) {
        // Strikes through the whole view through the Paint, with no span. The keyword variants of
        // these methods undo it by resetting the flags.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setPartDeleteLine(String content, TextView textView) {
        SpannableString sp = new SpannableString(content);
        // Covers the whole content, unlike the keyword overload, which styles only the first
        // match.
        sp.setSpan(new StrikethroughSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }


    /**
     * 设置部分字体删除线
     *
     * @param keyWords
     * @param textView
     */
    public static void setPartDeleteLine(String content, String keyWords, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.indexOf(keyWords);
        if (start < 0) {
            if (content.length() > 0) {
                textView.setText(content);
            } else {
                textView.setText("");
            }
            return;
        }
        int end = start + keyWords.length();
        StrikethroughSpan span = new StrikethroughSpan();
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textView != null) {
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            textView.setText(builder);
        }
    }

    /**
     * 部分字体url显示并可点击
     *
     * @param content
     * @param keyWords
     * @param url
     * @param textView
     */
    public static void setPartUrlClick(String content, String keyWords, String url, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.indexOf(keyWords);
        if (start < 0) {
            if (content.length() > 0) {
                textView.setText(content);
            } else {
                textView.setText("");
            }
            return;
        }
        int end = start + keyWords.length();
        // URLSpan opens the URL when tapped, which only works because LinkMovementMethod is
        // installed below.
        URLSpan span = new URLSpan(url);
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Blue text is added as a separate span over the same range as the link.
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(8), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (textView != null) {
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            textView.setText(builder);
            // Without this movement method, taps on the text never reach the span.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 设可以点击字体
     *
     * @param keyWords
     * @param textView
     */
    public static void setPartClick(String content, String keyWords, int resColorId, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.indexOf(keyWords);
        if (start < 0) {
            if (content.length() > 0) {
                textView.setText(content);
            } else {
                textView.setText("");
            }
            return;
        }
        int end = start + keyWords.length();
        // The static callback is captured now. A later setClickableSpanCallBack call does not
        // change spans that are already built, and a null here makes clicks do nothing.
        ClickableSpanCallBack callBack = mClickableSpanCallBack; //这段文字用设置它时的回调
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The highlight is cleared only after a click with a callback, so the first tap
                // may still show the default highlight.
                if (callBack != null) {
                    callBack.onClick();
                    avoidHintColor(view);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // resColorId must be a color int, as in the other color methods.
        builder.setSpan(new ForegroundColorSpan(resColorId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(8), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (textView != null) {
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            textView.setText(builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    //避免点击变色现象
    private static void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Click listener with no arguments, so the listener cannot tell which span or view was tapped.
     */
    public interface ClickableSpanCallBack {
        void onClick();
    }

    /**
     * A single static slot shared by every caller. Each setPartClick call uses whatever value it
     * holds at that moment.
     */
    private static ClickableSpanCallBack mClickableSpanCallBack;

    /**
     * Although this is an instance method, it writes the static field, so any instance sets the
     * callback for every later setPartClick call.
     */
    public void setClickableSpanCallBack(ClickableSpanCallBack clickableSpanCallBack) {
        mClickableSpanCallBack = clickableSpanCallBack;
    }
}
