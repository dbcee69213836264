package com.app.player;

public final class R {
  private R() {}

  public static final class attr {
    public static final int color1 = 0x7f040208;
    public static final int color2 = 0x7f040209;
    public static final int duration = 0x7f0402a5;
    public static final int gap = 0x7f040300;
    public static final int ltrScale = 0x7f0403d4;
    public static final int mixColor = 0x7f04040b;
    /**
     * Duration of pause
     */
    public static final int pauseDuration = 0x7f04048e;
    public static final int radius1 = 0x7f0404b6;
    public static final int radius2 = 0x7f0404b7;
    public static final int rtlScale = 0x7f0404e1;
    public static final int scaleEndFraction = 0x7f0404e3;
    public static final int scaleStartFraction = 0x7f0404e6;
    /**
     * ========项目定制属性==========
     *  inCircleBackgroundcolor
     */
    public static final int cv_inCircleColor = 0x7f04025f;
    /**
     * inCircleRadius
     */
    public static final int cv_inCircleRadius = 0x7f040260;
    /**
     *  indicatorBackColor
     */
    public static final int cv_indicatorBackColor = 0x7f040261;
    /**
     *  indicatorColor
     */
    public static final int cv_indicatorColor = 0x7f040262;
    /**
     * indicatorPadding
     */
    public static final int cv_indicatorPadding = 0x7f040263;
    /**
     * indicatorStrokeWidth
     */
    public static final int cv_indicatorStrokeWidth = 0x7f040264;
    public static final int cv_maxProgress = 0x7f040265;
    /**
     * OutCircleColor
     */
    public static final int cv_outCircleColor = 0x7f040266;
    /**
     * outCircleRadius
     */
    public static final int cv_outCircleRadius = 0x7f040267;
    public static final int cv_progress = 0x7f040268;
    public static final int cv_progress1 = 0x7f040269;
    public static final int cv_progress2 = 0x7f04026a;
    /**
     *  背景
     */
    public static final int cv_progressBarBackgroundColor = 0x7f04026b;
    /**
     *  滚动条颜色
     */
    public static final int cv_progressBarColor = 0x7f04026c;
    /**
     * 选中背景
     */
    public static final int cv_progressBarForegroundColor = 0x7f04026d;
    public static final int cv_progressBarHeight = 0x7f04026e;
    /**
     *  滚动条比例
     */
    public static final int cv_progressRatio = 0x7f04026f;
    public static final int cv_textBottomPadding = 0x7f040270;
    /**
     * textColor
     */
    public static final int cv_textColor = 0x7f040271;
    public static final int cv_textLeftPadding = 0x7f040272;
    public static final int cv_textRightPadding = 0x7f040273;
    /**
     *  textSize
     */
    public static final int cv_textSize = 0x7f040274;
    public static final int cv_textTopPadding = 0x7f040275;

    private attr() {}
  }

  public static final class drawable {
    public static final int seek_bar_bg = 0x7f0802a3;
    public static final int vector_back_white = 0x7f0802d4;
    public static final int vector_play = 0x7f0802d5;

    private drawable() {}
  }

  public static final class id {
    public static final int LoadingView = 0x7f0a000e;
    public static final int PlayView = 0x7f0a0014;
    public static final int ivBack = 0x7f0a01c1;
    public static final int ivPlay = 0x7f0a01ca;
    public static final int layTime = 0x7f0a01f2;
    public static final int seekBar = 0x7f0a0340;
    public static final int tvEndTime = 0x7f0a03ec;
    public static final int tvStartTime = 0x7f0a03ed;

    private id() {}
  }

  public static final class layout {
    public static final int activity_video = 0x7f0d006a;

    private layout() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a LoadingView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #LoadingView_color1 com.app.player:color1}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_color2 com.app.player:color2}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_duration com.app.player:duration}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_gap com.app.player:gap}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_ltrScale com.app.player:ltrScale}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_mixColor com.app.player:mixColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_pauseDuration com.app.player:pauseDuration}</code></td><td>Duration of pause</td></tr>
     * <tr><td><code>{@link #LoadingView_radius1 com.app.player:radius1}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_radius2 com.app.player:radius2}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_rtlScale com.app.player:rtlScale}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_scaleEndFraction com.app.player:scaleEndFraction}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoadingView_scaleStartFraction com.app.player:scaleStartFraction}</code></td><td></td></tr>
     * </table>
     * @see #LoadingView_color1
     * @see #LoadingView_color2
     * @see #LoadingView_duration
     * @see #LoadingView_gap
     * @see #LoadingView_ltrScale
     * @see #LoadingView_mixColor
     * @see #LoadingView_pauseDuration
     * @see #LoadingView_radius1
     * @see #LoadingView_radius2
     * @see #LoadingView_rtlScale
     * @see #LoadingView_scaleEndFraction
     * @see #LoadingView_scaleStartFraction
     */
    public static final int[] LoadingView = {
      0x7f040208, 0x7f040209, 0x7f0402a5, 0x7f040300,
      0x7f0403d4, 0x7f04040b, 0x7f04048e, 0x7f0404b6,
      0x7f0404b7, 0x7f0404e1, 0x7f0404e3, 0x7f0404e6
    };
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#color1}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:color1
     */
    public static final int LoadingView_color1 = 0;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#color2}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:color2
     */
    public static final int LoadingView_color2 = 1;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#duration}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:duration
     */
    public static final int LoadingView_duration = 2;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#gap}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:gap
     */
    public static final int LoadingView_gap = 3;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#ltrScale}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:ltrScale
     */
    public static final int LoadingView_ltrScale = 4;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#mixColor}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:mixColor
     */
    public static final int LoadingView_mixColor = 5;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#pauseDuration}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * <p>Attribute name:<br>
     * Duration of pause
     * @attr name com.app.player:pauseDuration
     */
    public static final int LoadingView_pauseDuration = 6;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#radius1}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:radius1
     */
    public static final int LoadingView_radius1 = 7;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#radius2}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:radius2
     */
    public static final int LoadingView_radius2 = 8;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#rtlScale}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:rtlScale
     */
    public static final int LoadingView_rtlScale = 9;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#scaleEndFraction}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:scaleEndFraction
     */
    public static final int LoadingView_scaleEndFraction = 10;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#scaleStartFraction}
     * attribute's value can be found in the {@link #LoadingView} array.
     *
     * @attr name com.app.player:scaleStartFraction
     */
    public static final int LoadingView_scaleStartFraction = 11;
    /**
     * Attributes that can be used with a SeekView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #SeekView_cv_inCircleColor com.app.player:cv_inCircleColor}</code></td><td>========项目定制属性==========
     *  inCircleBackgroundcolor</td></tr>
     * <tr><td><code>{@link #SeekView_cv_inCircleRadius com.app.player:cv_inCircleRadius}</code></td><td>inCircleRadius</td></tr>
     * <tr><td><code>{@link #SeekView_cv_indicatorBackColor com.app.player:cv_indicatorBackColor}</code></td><td> indicatorBackColor</td></tr>
     * <tr><td><code>{@link #SeekView_cv_indicatorColor com.app.player:cv_indicatorColor}</code></td><td> indicatorColor</td></tr>
     * <tr><td><code>{@link #SeekView_cv_indicatorPadding com.app.player:cv_indicatorPadding}</code></td><td>indicatorPadding</td></tr>
     * <tr><td><code>{@link #SeekView_cv_indicatorStrokeWidth com.app.player:cv_indicatorStrokeWidth}</code></td><td>indicatorStrokeWidth</td></tr>
     * <tr><td><code>{@link #SeekView_cv_maxProgress com.app.player:cv_maxProgress}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_outCircleColor com.app.player:cv_outCircleColor}</code></td><td>OutCircleColor</td></tr>
     * <tr><td><code>{@link #SeekView_cv_outCircleRadius com.app.player:cv_outCircleRadius}</code></td><td>outCircleRadius</td></tr>
     * <tr><td><code>{@link #SeekView_cv_progress com.app.player:cv_progress}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_progress1 com.app.player:cv_progress1}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_progress2 com.app.player:cv_progress2}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_progressBarBackgroundColor com.app.player:cv_progressBarBackgroundColor}</code></td><td> 背景</td></tr>
     * <tr><td><code>{@link #SeekView_cv_progressBarColor com.app.player:cv_progressBarColor}</code></td><td> 滚动条颜色</td></tr>
     * <tr><td><code>{@link #SeekView_cv_progressBarForegroundColor com.app.player:cv_progressBarForegroundColor}</code></td><td>选中背景</td></tr>
     * <tr><td><code>{@link #SeekView_cv_progressBarHeight com.app.player:cv_progressBarHeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_progressRatio com.app.player:cv_progressRatio}</code></td><td> 滚动条比例</td></tr>
     * <tr><td><code>{@link #SeekView_cv_textBottomPadding com.app.player:cv_textBottomPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_textColor com.app.player:cv_textColor}</code></td><td>textColor</td></tr>
     * <tr><td><code>{@link #SeekView_cv_textLeftPadding com.app.player:cv_textLeftPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_textRightPadding com.app.player:cv_textRightPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #SeekView_cv_textSize com.app.player:cv_textSize}</code></td><td> textSize</td></tr>
     * <tr><td><code>{@link #SeekView_cv_textTopPadding com.app.player:cv_textTopPadding}</code></td><td></td></tr>
     * </table>
     * @see #SeekView_cv_inCircleColor
     * @see #SeekView_cv_inCircleRadius
     * @see #SeekView_cv_indicatorBackColor
     * @see #SeekView_cv_indicatorColor
     * @see #SeekView_cv_indicatorPadding
     * @see #SeekView_cv_indicatorStrokeWidth
     * @see #SeekView_cv_maxProgress
     * @see #SeekView_cv_outCircleColor
     * @see #SeekView_cv_outCircleRadius
     * @see #SeekView_cv_progress
     * @see #SeekView_cv_progress1
     * @see #SeekView_cv_progress2
     * @see #SeekView_cv_progressBarBackgroundColor
     * @see #SeekView_cv_progressBarColor
     * @see #SeekView_cv_progressBarForegroundColor
     * @see #SeekView_cv_progressBarHeight
     * @see #SeekView_cv_progressRatio
     * @see #SeekView_cv_textBottomPadding
     * @see #SeekView_cv_textColor
     * @see #SeekView_cv_textLeftPadding
     * @see #SeekView_cv_textRightPadding
     * @see #SeekView_cv_textSize
     * @see #SeekView_cv_textTopPadding
     */
    public static final int[] SeekView = {
      0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262,
      0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266,
      0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a,
      0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
      0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
      0x7f040273, 0x7f040274, 0x7f040275
    };
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_inCircleColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * ========项目定制属性==========
     *  inCircleBackgroundcolor
     * @attr name com.app.player:cv_inCircleColor
     */
    public static final int SeekView_cv_inCircleColor = 0;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_inCircleRadius}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * inCircleRadius
     * @attr name com.app.player:cv_inCircleRadius
     */
    public static final int SeekView_cv_inCircleRadius = 1;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_indicatorBackColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     *  indicatorBackColor
     * @attr name com.app.player:cv_indicatorBackColor
     */
    public static final int SeekView_cv_indicatorBackColor = 2;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_indicatorColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     *  indicatorColor
     * @attr name com.app.player:cv_indicatorColor
     */
    public static final int SeekView_cv_indicatorColor = 3;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_indicatorPadding}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * indicatorPadding
     * @attr name com.app.player:cv_indicatorPadding
     */
    public static final int SeekView_cv_indicatorPadding = 4;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_indicatorStrokeWidth}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * indicatorStrokeWidth
     * @attr name com.app.player:cv_indicatorStrokeWidth
     */
    public static final int SeekView_cv_indicatorStrokeWidth = 5;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_maxProgress}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_maxProgress
     */
    public static final int SeekView_cv_maxProgress = 6;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_outCircleColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * OutCircleColor
     * @attr name com.app.player:cv_outCircleColor
     */
    public static final int SeekView_cv_outCircleColor = 7;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_outCircleRadius}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * outCircleRadius
     * @attr name com.app.player:cv_outCircleRadius
     */
    public static final int SeekView_cv_outCircleRadius = 8;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progress}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_progress
     */
    public static final int SeekView_cv_progress = 9;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progress1}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_progress1
     */
    public static final int SeekView_cv_progress1 = 10;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progress2}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_progress2
     */
    public static final int SeekView_cv_progress2 = 11;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progressBarBackgroundColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     *  背景
     * @attr name com.app.player:cv_progressBarBackgroundColor
     */
    public static final int SeekView_cv_progressBarBackgroundColor = 12;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progressBarColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     *  滚动条颜色
     * @attr name com.app.player:cv_progressBarColor
     */
    public static final int SeekView_cv_progressBarColor = 13;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progressBarForegroundColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * 选中背景
     * @attr name com.app.player:cv_progressBarForegroundColor
     */
    public static final int SeekView_cv_progressBarForegroundColor = 14;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progressBarHeight}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_progressBarHeight
     */
    public static final int SeekView_cv_progressBarHeight = 15;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_progressRatio}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     *  滚动条比例
     * @attr name com.app.player:cv_progressRatio
     */
    public static final int SeekView_cv_progressRatio = 16;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_textBottomPadding}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_textBottomPadding
     */
    public static final int SeekView_cv_textBottomPadding = 17;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_textColor}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     * textColor
     * @attr name com.app.player:cv_textColor
     */
    public static final int SeekView_cv_textColor = 18;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_textLeftPadding}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_textLeftPadding
     */
    public static final int SeekView_cv_textLeftPadding = 19;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_textRightPadding}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_textRightPadding
     */
    public static final int SeekView_cv_textRightPadding = 20;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_textSize}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * <p>Attribute name:<br>
     *  textSize
     * @attr name com.app.player:cv_textSize
     */
    public static final int SeekView_cv_textSize = 21;
    /**
     * <p>This symbol is the offset where the {@link com.app.player.R.attr#cv_textTopPadding}
     * attribute's value can be found in the {@link #SeekView} array.
     *
     * @attr name com.app.player:cv_textTopPadding
     */
    public static final int SeekView_cv_textTopPadding = 22;

    private styleable() {}
  }
}
