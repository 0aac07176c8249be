package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.Log;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;

import java.util.ArrayList;

/**
 * Resolves each line of text, then writes the lines to the file using the JVM's default file
 * encoding.
 */
public class AppendTextToFile extends WizardBean {

    private String[] text = {""};
    private String file;

    /**
     * execute is called when the BeanExecutionConfig returns true.  It appends the resolved text lines to the file.
     *
     * @param     evt the wizard bean event
     */
    @Override
    public void execute(WizardBeanEvent evt) {
        ArrayList<String> list = new ArrayList<String>();

        // Entries are resolved in place, so the text array keeps its resolved values after
        // execute. A later run resolves them again.
        for (int i = 0; i < text.length; i++) {
            text[i] = resolveString(text[i]);
            list.add(text[i]);
        }

        // The file property is likewise overwritten with its resolved form.
        setFile(resolveString(getFile()));

        try {
            BeanUtils.WriteFile(file, list, System.getProperty("file.encoding"), true);
        } catch (Exception ex) {
            logEvent(this, Log.ERROR, ex);
        }
    }

    /**
     * getText
     * @return a string array containing text to append to the file
     */
    public String[] getText() {
        return text;
    }

    /**
     * setText
     * @param _text a string array containing text to append to the file
     */
    public void setText(String[] _text) {
        this.text = _text;
    }

    /**
     * getFile
     * @return the fully qualified name of the file you're going to change
     */
    public String getFile() {
        return file;
    }

    /**
     * setFile
     * @param _file the fully qualified name of the file you're going to change
     */
    public void setFile(String _file) {
        this.file = _file;
    }
}
