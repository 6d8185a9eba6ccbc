package app.ui;

import S.s_2;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements s_2 {
    public static final int DEFAULT_STATE = 0;

    /**
     * Passes null for both the context and the attribute set to ConstraintLayout.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
