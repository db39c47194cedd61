/*
 * Pairs a translator Language with its display name, read from Android string resources, so that
 * languages can be sorted and shown by that name. Instances come only from valueOf, which resolves
 * the name once through getLanguageResourceString and stores it. After that the item never touches
 * the Context again, so the name reflects the resources of the Context passed at creation.
 * Ordering and toString use the stored name, while equals and hashCode use only the Language.
 */
package com.renvalia.android;

import android.content.Context;

import com.peltanex.widget.translator.R;
import com.renvalia.android.google.api.translator.Language;

/**
 * Immutable value: both fields are final and are set only by the private constructor.
 */
public class LanguageItem implements Comparable<LanguageItem> {

    /**
     * Identity of the item: equals and hashCode compare only this value.
     */
    private final Language language;

    /**
     * Resolved display text, used for sorting and returned by toString.
     */
    private final String localname;

    /**
     * Private so that every instance gets its name from the resource lookup in valueOf.
     */
    private LanguageItem(final String localname, final Language language) {
        this.language = language;
        this.localname = localname;
    }

    public Language getLanguage() {
        return this.language;
    }

    /**
     * Plain String.compareTo is lexicographic by UTF-16 code units, not locale-aware collation, so
     * it is case-sensitive: "Zulu" (Z is 90) sorts before "arabic" (a is 97).
     */
    @Override
    public int compareTo(final LanguageItem another) {
        return localname.compareTo(another.localname);
    }

    /**
     * Matches equals because both look only at the language field, so hashed collections treat two
     * items of the same Language as one entry whatever their names.
     */
    @Override
    public int hashCode() {
        return language.hashCode();
    }

    /**
     * Two items are equal exactly when they wrap equal Language values, even if their stored names
     * differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LanguageItem)) {
            return false;
        }
        final LanguageItem l = (LanguageItem) o;
        return this.language.equals(l.language);
    }

    /**
     * Returns the stored display name, so anything that renders the item through toString shows
     * the resource text rather than the enum constant.
     */
    @Override
    public String toString() {
        return this.localname;
    }

    /**
     * Each call does a fresh resource lookup through the given Context, and a null language fails
     * in the switch below.
     */
    public static LanguageItem valueOf(final Context context, final Language language) {
        return new LanguageItem(getLanguageResourceString(context, language), language);
    }

    /**
     * Maps each listed Language constant to its own string resource. A switch on a null enum
     * throws NullPointerException before any case is tried.
     */
    private static String getLanguageResourceString(final Context context, final Language language) {
        // Declared final without an initializer, so the compiler requires every case, including
        // default, to assign it exactly once before the return. A new case that forgets to set it
        // will not compile.
        final String ret;
        switch (language) {
            // AUTODETECT uses the general R.string.language entry instead of a language-specific
            // key.
            case AUTODETECT:
                ret = context.getResources().getString(R.string.language);
                break;
            case AFRIKAANS:
                ret = context.getResources().getString(R.string.language_af);
                break;
            case ALBANIAN:
                ret = context.getResources().getString(R.string.language_sq);
                break;
            case ARABIC:
                ret = context.getResources().getString(R.string.language_ar);
                break;
            case BELARUSIAN:
                ret = context.getResources().getString(R.string.language_be);
                break;
            case BULGARIAN:
                ret = context.getResources().getString(R.string.language_bg);
                break;
            case CATALAN:
                ret = context.getResources().getString(R.string.language_ca);
                break;
            case CHINESE_SIMPLIFIED:
                ret = context.getResources().getString(R.string.language_zh_CN);
                break;
            case CHINESE_TRADITIONAL:
                ret = context.getResources().getString(R.string.language_zh_TW);
                break;
            case CROATIAN:
                ret = context.getResources().getString(R.string.language_hr);
                break;
            case CZECH:
                ret = context.getResources().getString(R.string.language_cs);
                break;
            case DANISH:
                ret = context.getResources().getString(R.string.language_da);
                break;
            case DUTCH:
                ret = context.getResources().getString(R.string.language_nl);
                break;
            case ENGLISH:
                ret = context.getResources().getString(R.string.language_en);
                break;
            case ESTONIAN:
                ret = context.getResources().getString(R.string.language_et);
                break;
            case TAGALOG:
                ret = context.getResources().getString(R.string.language_tl);
                break;
            case FINNISH:
                ret = context.getResources().getString(R.string.language_fi);
                break;
            case FRENCH:
                ret = context.getResources().getString(R.string.language_fr);
                break;
            case GALICIAN:
                ret = context.getResources().getString(R.string.language_gl);
                break;
            case GERMAN:
                ret = context.getResources().getString(R.string.language_de);
                break;
            case GREEK:
                ret = context.getResources().getString(R.string.language_el);
                break;
            case HEBREW:
                ret = context.getResources().getString(R.string.language_iw);
                break;
            case HINDI:
                ret = context.getResources().getString(R.string.language_hi);
                break;
            case HUNGARIAN:
                ret = context.getResources().getString(R.string.language_hu);
                break;
            case ICELANDIC:
                ret = context.getResources().getString(R.string.language_is);
                break;
            case INDONESIAN:
                ret = context.getResources().getString(R.string.language_id);
                break;
            case IRISH:
                ret = context.getResources().getString(R.string.language_ga);
                break;
            case ITALIAN:
                ret = context.getResources().getString(R.string.language_it);
                break;
            case JAPANESE:
                ret = context.getResources().getString(R.string.language_ja);
                break;
            case KOREAN:
                ret = context.getResources().getString(R.string.language_ko);
                break;
            case LATVIAN:
                ret = context.getResources().getString(R.string.language_lv);
                break;
            case LITHUANIAN:
                ret = context.getResources().getString(R.string.language_lt);
                break;
            case MACEDONIAN:
                ret = context.getResources().getString(R.string.language_mk);
                break;
            case MALAY:
                ret = context.getResources().getString(R.string.language_ms);
                break;
            case MALTESE:
                ret = context.getResources().getString(R.string.language_mt);
                break;
            case NORWEGIAN:
                ret = context.getResources().getString(R.string.language_no);
                break;
            case PERSIAN:
                ret = context.getResources().getString(R.string.language_fa);
                break;
            case POLISH:
                ret = context.getResources().getString(R.string.language_pl);
                break;
            case PORTUGUESE:
                ret = context.getResources().getString(R.string.language_pt);
                break;
            case ROMANIAN:
                ret = context.getResources().getString(R.string.language_ro);
                break;
            case RUSSIAN:
                ret = context.getResources().getString(R.string.language_ru);
                break;
            case SERBIAN:
                ret = context.getResources().getString(R.string.language_sr);
                break;
            case SLOVAK:
                ret = context.getResources().getString(R.string.language_sk);
                break;
            case SLOVENIAN:
                ret = context.getResources().getString(R.string.language_sl);
                break;
            case SPANISH:
                ret = context.getResources().getString(R.string.language_es);
                break;
            case SWAHILI:
                ret = context.getResources().getString(R.string.language_sw);
                break;
            case SWEDISH:
                ret = context.getResources().getString(R.string.language_sv);
                break;
            case THAI:
                ret = context.getResources().getString(R.string.language_th);
                break;
            case TURKISH:
                ret = context.getResources().getString(R.string.language_tr);
                break;
            case UKRANIAN:
                ret = context.getResources().getString(R.string.language_uk);
                break;
            case VIETNAMESE:
                ret = context.getResources().getString(R.string.language_vi);
                break;
            case WELSH:
                ret = context.getResources().getString(R.string.language_cy);
                break;
            case YIDDISH:
                ret = context.getResources().getString(R.string.language_yi);
                break;
            // Any Language constant without a case here falls back to whatever Language.toString
            // returns, so a newly added constant still gets a name, but not a resource-backed one.
            default:
                ret = language.toString();
        }
        return ret;
    }
}
