package com.melvolio.fuel.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Gives a screen a context whose resources use the app's chosen language.
 */
public class LanguageContextWrapper extends ContextWrapper {

    private LanguageContextWrapper(Context base) {
        super(base);
    }

    /**
     * The locale of a saved language code such as "en" or "zh_CN"; no code means the device's.
     */
    public static Locale getLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(language.replace('_', '-'));
    }

    public static Context wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LanguageContextWrapper(context.createConfigurationContext(configuration));
    }
}
