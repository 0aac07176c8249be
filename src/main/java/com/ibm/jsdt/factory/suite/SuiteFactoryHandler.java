/*
 * Abstract base for the suite's factory handlers. It gives typed access to the shared factory as a
 * SuiteFactory and creates a SuiteWorkerMap on first use. Its deserialize helper loads a
 * ProductModel from a file and turns each failure into a displayed message instead of an
 * exception, so subclasses only need to check for null.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.base.WorkerMap;
import com.ibm.jsdt.productdef.ProductModel;

import java.io.File;
import java.io.IOException;

public abstract class SuiteFactoryHandler extends FactoryHandler {
                     private static final String copyright =
                     "(C) Copyright IBM Corporation 2001, 2005. ";

                     /**
                      * This method assigns values to the instance variables.
                      *
                      * @param myBuildController - the build controller.
                      * @param myFactory - the factory.
                      */
                     public SuiteFactoryHandler(BuildController
                     myBuildController, Factory myFactory) {
                         super(myBuildController, myFactory);
                     }

                     /**
                      * The inherited field is cast on every call, so it must hold a SuiteFactory;
                      * setFactory below accepts only that type.
                      */
                     public SuiteFactory getFactory() {
                         return (SuiteFactory) factory;
                     }

                     public void setFactory(SuiteFactory myFactory) {
                         factory = myFactory;
                     }

                     /**
                     * Lazily creates the SuiteWorkerMap.
                     */
                     @Override
                     public WorkerMap getWorkerMap() {
                         // Created once on first request and then reused for later lookups.
                         if (workerMap == null) {
                             workerMap = new SuiteWorkerMap();
                         }
                         return workerMap;
                     }

                     /**
                     * This method takes a file name, and attempts to deserialize a
                     * ProductModel from it.
                     *
                     * @param fileName - name of the file to be deserialized.
                     * @return ProductModel - resulting product model, or null on failure.
                     */
                     protected ProductModel deserialize(String fileName) {
                         TraceLogger.getInstance().trace(new Object[] { fileName });

                         // An informational message naming the file is shown before the read is
                         // attempted; unlike the error messages below, it is built without setting
                         // the exit flag.
                         JSDTMessage msgDeserializingBean = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage36", "SuiteFactoryHandler", 0,
                             new String[] { fileName });
                         MessageDisplayer.displayMessage(msgDeserializingBean);

                         File file = new File(fileName);
                         ProductModel productModel = null;

                         try {
                             // Any of the three caught exceptions leaves productModel null, and
                             // each one gets its own message key.
                             productModel = ProductModel.deserialize(file);
                         } catch (IOException ioe) {
                             // Each error message carries the caught exception as its details and
                             // has the exit flag set.
                             JSDTMessage msgFileNotFoundError = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage49", "SuiteFactoryHandler", 1,
                                 new String[] { fileName });
                             msgFileNotFoundError.setDetails(ioe);
                             msgFileNotFoundError.setExitFlag(true);
                             MessageDisplayer.displayMessage(msgFileNotFoundError);
                         } catch (ClassCastException cce) {
                             JSDTMessage msgClassCastImpossible = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage37", "SuiteFactoryHandler", 1,
                                 new String[] { fileName });
                             msgClassCastImpossible.setDetails(cce);
                             msgClassCastImpossible.setExitFlag(true);
                             MessageDisplayer.displayMessage(msgClassCastImpossible);

                         } catch (ClassNotFoundException cnfe) {
                             JSDTMessage msgClassNotFound = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage38", "SuiteFactoryHandler", 1,
                                 new String[] { fileName });
                             msgClassNotFound.setDetails(cnfe);
                             msgClassNotFound.setExitFlag(true);
                             MessageDisplayer.displayMessage(msgClassNotFound);

                         }

                         // Null on any caught failure; otherwise the model read from the file.
                         return productModel;
                     }
                 }
