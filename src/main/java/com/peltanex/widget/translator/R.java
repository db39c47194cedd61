package com.peltanex.widget.translator;

public final class R {
    public static final class attr {
        /** <p>Must be a color value, in the form of "#<i>rgb</i>", "#<i>argb</i>", "#<i>rrggbb</i>", or "#<i>aarrggbb</i>".
<p>This may also be a reference to a resource (in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>") or
theme attribute (in the form
"?[<i>package</i>:][<i>type</i>:]<i>name</i>")
containing a value of this type.
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
         */
        public static final int backgroundColor=0x7f010000;
        /** <p>Must be a reference to another resource, in the form "@[+][<i>package</i>:]<i>type</i>:<i>name</i>"
or to a theme attribute in the form "?[<i>package</i>:][<i>type</i>:]<i>name</i>".
         */
        public static final int keywords=0x7f010003;
        /** <p>Must be a color value, in the form of "#<i>rgb</i>", "#<i>argb</i>", "#<i>rrggbb</i>", or "#<i>aarrggbb</i>".
<p>This may also be a reference to a resource (in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>") or
theme attribute (in the form
"?[<i>package</i>:][<i>type</i>:]<i>name</i>")
containing a value of this type.
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
         */
        public static final int primaryTextColor=0x7f010001;
        /** <p>Must be an integer value, such as "<code>15</code>".
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
         */
        public static final int refreshInterval=0x7f010004;
        /** <p>Must be a color value, in the form of "#<i>rgb</i>", "#<i>argb</i>", "#<i>rrggbb</i>", or "#<i>aarrggbb</i>".
<p>This may also be a reference to a resource (in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>") or
theme attribute (in the form
"?[<i>package</i>:][<i>type</i>:]<i>name</i>")
containing a value of this type.
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
         */
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class color {
        public static final int translation_background=0x7f050002;
        public static final int translation_highlight=0x7f050001;
        public static final int translation_text=0x7f050000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int rounded_border=0x7f020001;
        public static final int swap=0x7f020002;
        public static final int translate_to=0x7f020003;
    }
    public static final class id {
        public static final int ad=0x7f060001;
        public static final int copyright=0x7f060009;
        public static final int dest_lang=0x7f060004;
        public static final int language_item=0x7f060000;
        public static final int origin_lang=0x7f060002;
        public static final int origin_text=0x7f060005;
        public static final int spinnerTarget=0x7f06000a;
        public static final int swap_button=0x7f060003;
        public static final int translate_button=0x7f060006;
        public static final int translate_progress=0x7f060008;
        public static final int translated_text=0x7f060007;
    }
    public static final class layout {
        public static final int language_list_item=0x7f030000;
        public static final int main=0x7f030001;
        public static final int spinner_dropdown_item=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int copyright_text=0x7f04003c;
        public static final int dest_lang_spinner_prompt=0x7f040004;
        public static final int language=0x7f040006;
        public static final int language_af=0x7f040007;
        public static final int language_ar=0x7f040009;
        public static final int language_be=0x7f04000a;
        public static final int language_bg=0x7f04000b;
        public static final int language_ca=0x7f04000c;
        public static final int language_cs=0x7f040011;
        public static final int language_cy=0x7f04003a;
        public static final int language_da=0x7f040012;
        public static final int language_de=0x7f04001a;
        public static final int language_el=0x7f04001b;
        public static final int language_en=0x7f040014;
        public static final int language_es=0x7f040033;
        public static final int language_et=0x7f040015;
        public static final int language_fa=0x7f04002b;
        public static final int language_fi=0x7f040017;
        public static final int language_fr=0x7f040018;
        public static final int language_ga=0x7f040021;
        public static final int language_gl=0x7f040019;
        public static final int language_hi=0x7f04001d;
        public static final int language_hr=0x7f040010;
        public static final int language_hu=0x7f04001e;
        public static final int language_id=0x7f040020;
        public static final int language_is=0x7f04001f;
        public static final int language_it=0x7f040022;
        public static final int language_iw=0x7f04001c;
        public static final int language_ja=0x7f040023;
        public static final int language_ko=0x7f040024;
        public static final int language_lt=0x7f040026;
        public static final int language_lv=0x7f040025;
        public static final int language_mk=0x7f040027;
        public static final int language_ms=0x7f040028;
        public static final int language_mt=0x7f040029;
        public static final int language_nl=0x7f040013;
        public static final int language_no=0x7f04002a;
        public static final int language_pl=0x7f04002c;
        public static final int language_pt=0x7f04002d;
        public static final int language_ro=0x7f04002e;
        public static final int language_ru=0x7f04002f;
        public static final int language_sk=0x7f040031;
        public static final int language_sl=0x7f040032;
        public static final int language_sq=0x7f040008;
        public static final int language_sr=0x7f040030;
        public static final int language_sv=0x7f040035;
        public static final int language_sw=0x7f040034;
        public static final int language_th=0x7f040036;
        public static final int language_tl=0x7f040016;
        public static final int language_tr=0x7f040037;
        public static final int language_uk=0x7f040038;
        public static final int language_vi=0x7f040039;
        public static final int language_yi=0x7f04003b;
        public static final int language_zh=0x7f04000d;
        public static final int language_zh_CN=0x7f04000e;
        public static final int language_zh_TW=0x7f04000f;
        public static final int origin_lang_spinner_prompt=0x7f040003;
        public static final int translate_button_label=0x7f040001;
        public static final int translate_to=0x7f040002;
        public static final int translated_text=0x7f040005;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.admob.android.ads:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.admob.android.ads:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.admob.android.ads:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.admob.android.ads:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.admob.android.ads:secondaryTextColor}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a color value, in the form of "#<i>rgb</i>", "#<i>argb</i>", "#<i>rrggbb</i>", or "#<i>aarrggbb</i>".
<p>This may also be a reference to a resource (in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>") or
theme attribute (in the form
"?[<i>package</i>:][<i>type</i>:]<i>name</i>")
containing a value of this type.
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
          @attr name com.admob.android.ads:backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a reference to another resource, in the form "@[+][<i>package</i>:]<i>type</i>:<i>name</i>"
or to a theme attribute in the form "?[<i>package</i>:][<i>type</i>:]<i>name</i>".
          @attr name com.admob.android.ads:keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a color value, in the form of "#<i>rgb</i>", "#<i>argb</i>", "#<i>rrggbb</i>", or "#<i>aarrggbb</i>".
<p>This may also be a reference to a resource (in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>") or
theme attribute (in the form
"?[<i>package</i>:][<i>type</i>:]<i>name</i>")
containing a value of this type.
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
          @attr name com.admob.android.ads:primaryTextColor
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be an integer value, such as "<code>15</code>".
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
          @attr name com.admob.android.ads:refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a color value, in the form of "#<i>rgb</i>", "#<i>argb</i>", "#<i>rrggbb</i>", or "#<i>aarrggbb</i>".
<p>This may also be a reference to a resource (in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>") or
theme attribute (in the form
"?[<i>package</i>:][<i>type</i>:]<i>name</i>")
containing a value of this type.
<p>May be a reference to another resource, in the form
"@[<i>package</i>:]<i>type</i>:<i>name</i>" or
theme attribute in the format
"?[<i>package</i>:][<i>type</i>:]<i>name</i>".
          @attr name com.admob.android.ads:secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }
}
