// Stand-in for the installer engine (com.installshield API): the console user interface. The runner offers no
// console mode (a wizard runs silently or with -swing); the beans only test for this type.
package com.installshield.wizard.console;

public class ConsoleWizardUI {
}
