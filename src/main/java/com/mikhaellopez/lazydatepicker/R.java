package com.mikhaellopez.lazydatepicker;

public final class R {
  private R() {}

  public static final class attr {
    public static int ldp_date_format = 2130969602;

    public static int ldp_hint_color = 2130969603;

    public static int ldp_show_full_date = 2130969604;

    public static int ldp_text_color = 2130969605;

    private attr() {}
  }

  public static final class dimen {
    public static int lazy_date_picker_height_focus = 2131166132;

    public static int lazy_date_picker_width_case = 2131166133;

    public static int lazy_date_picker_width_margin = 2131166134;

    public static int lazy_date_picker_width_space = 2131166135;

    private dimen() {}
  }

  public static final class id {
    public static int btn_lazy_date_picker_on_focus = 2131362157;

    public static int edit_lazy_date_picker_real = 2131362571;

    public static int layout_lazy_date_picker = 2131363031;

    public static int text_lazy_date_1 = 2131363885;

    public static int text_lazy_date_2 = 2131363886;

    public static int text_lazy_date_3 = 2131363887;

    public static int text_lazy_date_4 = 2131363888;

    public static int text_lazy_date_5 = 2131363889;

    public static int text_lazy_date_6 = 2131363890;

    public static int text_lazy_date_7 = 2131363891;

    public static int text_lazy_date_8 = 2131363892;

    public static int text_lazy_date_picker_date = 2131363893;

    public static int view_lazy_date_1 = 2131364172;

    public static int view_lazy_date_2 = 2131364173;

    public static int view_lazy_date_3 = 2131364174;

    public static int view_lazy_date_4 = 2131364175;

    public static int view_lazy_date_5 = 2131364176;

    public static int view_lazy_date_6 = 2131364177;

    public static int view_lazy_date_7 = 2131364178;

    public static int view_lazy_date_8 = 2131364179;

    private id() {}
  }

  public static final class layout {
    public static int layout_lazy_date_picker = 2131558838;

    private layout() {}
  }

  public static final class string {
    public static int ldp_day = 2132018279;

    public static int ldp_month = 2132018280;

    public static int ldp_year = 2132018281;

    private string() {}
  }

  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link attr#ldp_date_format}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @attr name com.mikhaellopez.lazydatepicker:ldp_date_format
     */
    public static int LazyDatePicker_ldp_date_format = 0;

    /**
     * <p>This symbol is the offset where the {@link attr#ldp_hint_color}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @attr name com.mikhaellopez.lazydatepicker:ldp_hint_color
     */
    public static int LazyDatePicker_ldp_hint_color = 1;

    /**
     * <p>This symbol is the offset where the {@link attr#ldp_show_full_date}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @attr name com.mikhaellopez.lazydatepicker:ldp_show_full_date
     */
    public static int LazyDatePicker_ldp_show_full_date = 2;

    /**
     * <p>This symbol is the offset where the {@link attr#ldp_text_color}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @attr name com.mikhaellopez.lazydatepicker:ldp_text_color
     */
    public static int LazyDatePicker_ldp_text_color = 3;

    /**
     * Attributes that can be used with a LazyDatePicker.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <tr><th>Attribute</th></tr>
     * <tr><td><code>{@link #LazyDatePicker_ldp_date_format com.mikhaellopez.lazydatepicker:ldp_date_format}</code></td></tr>
     * <tr><td><code>{@link #LazyDatePicker_ldp_hint_color com.mikhaellopez.lazydatepicker:ldp_hint_color}</code></td></tr>
     * <tr><td><code>{@link #LazyDatePicker_ldp_show_full_date com.mikhaellopez.lazydatepicker:ldp_show_full_date}</code></td></tr>
     * <tr><td><code>{@link #LazyDatePicker_ldp_text_color com.mikhaellopez.lazydatepicker:ldp_text_color}</code></td></tr>
     * </table>
     *
     * @see #LazyDatePicker_ldp_date_format
     * @see #LazyDatePicker_ldp_hint_color
     * @see #LazyDatePicker_ldp_show_full_date
     * @see #LazyDatePicker_ldp_text_color
     */
    public static int[] LazyDatePicker = {
      0x7f040402 /*com.mikhaellopez.lazydatepicker:ldp_date_format*/, 0x7f040403 /*com.mikhaellopez.lazydatepicker:ldp_hint_color*/, 0x7f040404 /*com.mikhaellopez.lazydatepicker:ldp_show_full_date*/, 0x7f040405 /*com.mikhaellopez.lazydatepicker:ldp_text_color*/
    };

    private styleable() {}
  }
}
