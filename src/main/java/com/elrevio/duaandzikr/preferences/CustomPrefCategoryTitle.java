/*
 * Shows a category header row from its own layout that cannot be tapped and always displays one
 * fixed title string set in code, whatever title the preference declares.
 */
package com.elrevio.duaandzikr.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.elrevio.duaandzikr.R;

public final class CustomPrefCategoryTitle extends Preference {

    public CustomPrefCategoryTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.custom_pref_category_title_view);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View view = holder.itemView;
        view.setClickable(false);

        TextView categoryTitle = view.findViewById(R.id.title); // TextView ID in `custom_pref_category_title_view.xml`
        // Written after the base bind, so this text is the last value set on the view.
        categoryTitle.setText("থিম ও নাইট মুড"); // Set custom title
    }
}
