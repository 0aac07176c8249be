// Stand-in for the installer engine (com.installshield API): a condition on a bean; evaluate 1 means the
// condition must be met, 2 that it must not be met.
package com.installshield.wizard;

import com.installshield.util.Log;

public abstract class WizardCondition implements Log {
    public static final int MET = 1;
    public static final int NOT_MET = 2;

    private int evaluate = MET;

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    /** Whether the tested state is true. */
    protected abstract boolean evaluateTrueCondition();

    /** Whether the bean may run: the tested state, or its negation when evaluate is 2. */
    public boolean isMet() {
        boolean state = evaluateTrueCondition();
        return evaluate == NOT_MET ? !state : state;
    }

    public String defaultName() {
        return getClass().getName();
    }

    public String describe() {
        return defaultName();
    }

    public void build(WizardBuilderSupport support) {
    }
}
