/*
 * Condition that is true when the resolved directory path names an empty directory, or does not
 * name a directory at all.
 */
package com.ibm.jsdt.ismp.product.conditions;

import com.installshield.product.ProductBeanCondition;

import java.io.File;

public class DirectoryEmptyCondition extends ProductBeanCondition {
    private String directory;

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String describe() {
        if (getEvaluate() == 1)
            return "directory must be empty";
        else
            return "directory must not be empty";
    }

    public String defaultName() {
        return "directory empty";
    }

    protected boolean evaluateTrueCondition() {
        boolean result = false;
        File dir = new File(getProductBean().getServices().resolveString(getDirectory()));
        // A missing path, or one that is a plain file, counts as empty.
        if (!dir.exists() || !dir.isDirectory()) {
            result = true;
        } else {
            String[] files = dir.list();
            // list() returns null on an I/O error, which leaves the result false.
            if (files != null && files.length == 0) {
                result = true;
            }
        }

        return result;
    }
}
