// Stand-in for the installer engine (com.installshield API): the standard progress renderer bean.
package com.installshield.wizardx.progress;

import com.installshield.wizard.ProgressRenderer;

public class StandardProgressRenderer extends ProgressRenderer {
}
