// Stand-in for the installer engine (com.installshield API): a bean run once when the wizard starts.
package com.installshield.wizard;

public class StartupBean {
    public void execute(Wizard wizard) {
    }
}
