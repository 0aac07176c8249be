// Stand-in for the installer's IBM i platform service: hands the wizard the IBM i system it installs to.
package com.ibm.wizard.platform.as400.service.os400;

import com.ibm.as400.access.AS400;

public interface OS400Service {

    AS400 getAS400();
}
