// Stand-in for the installer engine (com.installshield API): the -options-template handler; writes an options
// (response) file template with the entries of every active bean.
package com.installshield.wizard.commandline;

import com.installshield.util.Log;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardTreeIterator;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class GenerateOptionsTemplate {
    /** Writes the template to the file args[0]; false when it cannot be written. */
    public boolean execute(Wizard wizard, String[] args) {
        try {
            PrintWriter out = new PrintWriter(new FileWriter(args[0]));
            try {
                out.println("# Options file template of " + wizard.resolveTitle());
                WizardTreeIterator i = wizard.getIterator();
                for (WizardBean bean = i.begin(); bean != i.end();) {
                    if (!bean.isActive()) {
                        bean = i.getNextSkippingChildren(bean);
                        continue;
                    }
                    for (OptionsTemplateEntry entry : bean.getOptionsTemplateEntries(1)) {
                        out.println();
                        out.println("################################################################################");
                        out.println("#");
                        out.println("# " + entry.getTitle());
                        out.println("#");
                        for (String line : String.valueOf(entry.getDocumentation()).split("\n")) {
                            out.println("# " + line);
                        }
                        out.println("#");
                        out.println();
                        out.println(entry.getValue());
                    }
                    bean = i.getNext(bean);
                }
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            wizard.getWizardLog().logEvent(this, Log.ERROR, e);
            return false;
        }
    }
}
