package app.ui;

import S.s_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements s_2 {
    public static final int DEFAULT_STATE = 0;

    /**
     * Passes the context and the attribute set through to ConstraintLayout.
     */
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
