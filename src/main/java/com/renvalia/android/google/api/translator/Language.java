/*
 * Maps each language the translation service takes to the code string a request is sent with.
 * valueOfCode goes the other way by scanning every constant in declaration order, so lookup cost
 * grows with the list and a repeated code would resolve to its first constant.
 */
package com.renvalia.android.google.api.translator;

/**
 * The languages the translation service takes, each with the code it is sent under.
 */
public enum Language {
  /** An empty source code lets the service detect the language. */
  AUTODETECT(""),
  AFRIKAANS("af"),
  ALBANIAN("sq"),
  ARABIC("ar"),
  BELARUSIAN("be"),
  BULGARIAN("bg"),
  CATALAN("ca"),
  CHINESE_SIMPLIFIED("zh-CN"),
  CHINESE_TRADITIONAL("zh-TW"),
  CROATIAN("hr"),
  CZECH("cs"),
  DANISH("da"),
  DUTCH("nl"),
  ENGLISH("en"),
  ESTONIAN("et"),
  TAGALOG("tl"),
  FINNISH("fi"),
  FRENCH("fr"),
  GALICIAN("gl"),
  GERMAN("de"),
  GREEK("el"),
  HEBREW("iw"),
  HINDI("hi"),
  HUNGARIAN("hu"),
  ICELANDIC("is"),
  INDONESIAN("id"),
  IRISH("ga"),
  ITALIAN("it"),
  JAPANESE("ja"),
  KOREAN("ko"),
  LATVIAN("lv"),
  LITHUANIAN("lt"),
  MACEDONIAN("mk"),
  MALAY("ms"),
  MALTESE("mt"),
  NORWEGIAN("no"),
  PERSIAN("fa"),
  POLISH("pl"),
  PORTUGUESE("pt"),
  ROMANIAN("ro"),
  RUSSIAN("ru"),
  SERBIAN("sr"),
  SLOVAK("sk"),
  SLOVENIAN("sl"),
  SPANISH("es"),
  SWAHILI("sw"),
  SWEDISH("sv"),
  THAI("th"),
  TURKISH("tr"),
  UKRANIAN("uk"),
  VIETNAMESE("vi"),
  WELSH("cy"),
  YIDDISH("yi"),
  /** Stands for a code that no other constant has; it has no code of its own. */
  UNKNOWN(null);

  /**
   * The code is null only for UNKNOWN and empty only for AUTODETECT, as the constants stand.
   */
  public final String code;

  private Language(String code) {
    this.code = code;
  }

  /**
   * Returns the constant with the given code: null for null, {@link #UNKNOWN} for a code that no
   * constant has.
   */
  public static Language valueOfCode(String code) {
    if (code == null) {
      return null;
    }
    for (Language language : values()) {
      // Calling equals on the argument, not on language.code, keeps UNKNOWN's null code from
      // throwing, and it also means UNKNOWN is only ever reached through the fallback below. The
      // match is exact and case-sensitive: "zh-TW" gives CHINESE_TRADITIONAL, but "zh-tw" or "ES"
      // give UNKNOWN.
      if (code.equals(language.code)) {
        return language;
      }
    }
    return UNKNOWN;
  }
}
