// Stand-in for the installer engine (com.installshield API): the product service over the product tree kept
// in memory. install() and uninstall() run the active product actions on this machine and record the
// installed software objects in the registry.
package com.installshield.product.service.product;

import com.installshield.product.OperationState;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductException;
import com.installshield.product.ProductTree;
import com.installshield.product.RequiredBytesTable;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.PureJavaRegistryServiceImpl;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.PropertyUtils;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PureJavaProductServiceImpl implements ProductService {
    private static final String BUNDLE = "com.installshield.product.i18n.ProductResources";
    private static final int NONE = 0;
    private static final int SUCCEEDED = 1;
    private static final int FAILED = 2;

    private final ProductTree tree;
    private final PureJavaRegistryServiceImpl registry;
    private final OperationState operationState = new OperationState();
    private int installResult = NONE;
    private int uninstallResult = NONE;
    private String failure = "";

    public PureJavaProductServiceImpl(ProductTree tree, PureJavaRegistryServiceImpl registry) {
        this.tree = tree;
        this.registry = registry;
    }

    /**
     * Ignores the product source and the properties and returns the tree given to the constructor,
     * whereas the engine's product service loads the product that the source names.
     */
    public ProductTree getSoftwareObjectTree(String productSource, String[] properties) {
        return tree;
    }

    public ProductBean getProductTreeRoot(String productSource) {
        return tree.getProduct();
    }

    private ProductBean bean(String beanId) throws ServiceException {
        ProductBean bean = beanId == null ? tree.getProduct() : tree.getBean(beanId);
        if (bean == null) {
            throw new ServiceException(ServiceException.NOT_FOUND, "no product bean " + beanId);
        }
        return bean;
    }

    public Object getProductBeanProperty(String productSource, String beanId, String property) throws ServiceException {
        try {
            return PropertyUtils.getProperty(bean(beanId), property);
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    public void setProductBeanProperty(String productSource, String beanId, String property, Object value)
        throws ServiceException {
        try {
            PropertyUtils.setProperty(bean(beanId), property, value);
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    public SoftwareObject[] getCurrentSoftwareObjectInstallSequence(String productSource) {
        List<SoftwareObject> sequence = new ArrayList<SoftwareObject>();
        for (ProductBean bean : activeBeans()) {
            if (bean instanceof SoftwareObject) {
                sequence.add((SoftwareObject) bean);
            }
        }
        return sequence.toArray(new SoftwareObject[0]);
    }

    /** The beans that take part in an install: active, with their conditions met, under active parents. */
    private List<ProductBean> activeBeans() {
        List<ProductBean> active = new ArrayList<ProductBean>();
        collectActive(tree.getProduct(), active);
        return active;
    }

    private void collectActive(ProductBean bean, List<ProductBean> active) {
        if (bean.isActive() && bean.conditionsMet()) {
            active.add(bean);
            for (ProductBean child : tree.getChildren(bean)) {
                collectActive(child, active);
            }
        }
    }

    public RequiredBytesTable getRequiredBytes(String productSource, ProductBean top) {
        RequiredBytesTable table = new RequiredBytesTable();
        for (ProductBean bean : activeBeans()) {
            if (bean instanceof ProductAction && isBelow(bean, top)) {
                try {
                    table.addBytes(((ProductAction) bean).getRequiredBytes());
                } catch (ProductException e) {
                    bean.logEvent(this, "err", e);
                }
            }
        }
        return table;
    }

    private boolean isBelow(ProductBean bean, ProductBean top) {
        for (ProductBean b = bean; b != null; b = tree.getParent(b)) {
            if (b == top) {
                return true;
            }
        }
        return false;
    }

    public OperationState getOperationState() {
        return operationState;
    }

    /** Installs the active beans: runs each product action's install and registers each software object. */
    public boolean install(String productSource) {
        List<ProductBean> beans = activeBeans();
        long totalTime = 0;
        for (ProductBean bean : beans) {
            if (bean instanceof ProductAction) {
                totalTime += ((ProductAction) bean).getEstimatedTimeToInstall();
            }
        }
        operationState.setTotalTime(totalTime);
        operationState.setPercentComplete(0);
        ProductActionSupport support = new ProductActionSupport(operationState, tree.getUninstallerResources());
        long timeDone = 0;
        try {
            for (ProductBean bean : beans) {
                if (bean instanceof SoftwareObject) {
                    ((SoftwareObject) bean).setInstallStatus(SoftwareObject.INSTALLING);
                    operationState.getProgress().setStatusDescription(bean.resolveString(bean.getDisplayName()));
                } else if (bean instanceof ProductAction) {
                    ProductAction action = (ProductAction) bean;
                    action.install(support);
                    timeDone += action.getEstimatedTimeToInstall();
                    operationState.setPercentComplete((int) (100 * timeDone / Math.max(1, totalTime)));
                }
            }
            for (ProductBean bean : beans) {
                if (bean instanceof SoftwareObject) {
                    SoftwareObject object = (SoftwareObject) bean;
                    object.setInstallStatus(SoftwareObject.INSTALLED);
                    if (object.getKey().getUID().length() > 0) {
                        registry.register(object);
                    }
                }
            }
            writeUninstallerResources(support);
            installResult = SUCCEEDED;
        } catch (IOException e) {
            tree.getProduct().logEvent(this, "err", e);
            failure = e.toString();
            installResult = FAILED;
        } catch (ProductException e) {
            tree.getProduct().logEvent(this, "err", e);
            failure = e.getMessage();
            installResult = FAILED;
        }
        operationState.setPercentComplete(100);
        return installResult == SUCCEEDED;
    }

    /** Uninstalls the active beans in reverse order and removes the software objects from the registry. */
    public boolean uninstall(String productSource) {
        List<ProductBean> beans = activeBeans();
        Collections.reverse(beans);
        ProductActionSupport support = new ProductActionSupport(operationState, tree.getUninstallerResources());
        operationState.setPercentComplete(0);
        try {
            for (ProductBean bean : beans) {
                if (bean instanceof ProductAction) {
                    ((ProductAction) bean).uninstall(support);
                } else if (bean instanceof SoftwareObject) {
                    SoftwareObject object = (SoftwareObject) bean;
                    registry.unregister(object);
                    object.setInstallStatus(SoftwareObject.NOT_INSTALLED);
                }
            }
            deleteTree(tree.getUninstallerDirectory());
            uninstallResult = SUCCEEDED;
        } catch (ProductException e) {
            tree.getProduct().logEvent(this, "err", e);
            failure = e.getMessage();
            uninstallResult = FAILED;
        }
        operationState.setPercentComplete(100);
        return uninstallResult == SUCCEEDED;
    }

    /** Leaves the files kept for the uninstaller (those not excluded) below the product's install location. */
    private void writeUninstallerResources(ProductActionSupport support) throws IOException {
        for (Map.Entry<String, File> resource : tree.getUninstallerResources().entrySet()) {
            if (!support.isExcluded(resource.getKey())) {
                File target = new File(tree.getUninstallerDirectory(), resource.getKey());
                target.getParentFile().mkdirs();
                Files.copy(resource.getValue().toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteTree(children[i]);
        }
        file.delete();
    }

    public Properties getProductSummary(String productSource, int type, String format) {
        String br = "html".equals(format) ? "<br>" : "\n";
        SoftwareObject product = tree.getProduct();
        String name = product.resolveString(product.getDisplayName());
        String location = product.getAbsoluteInstallLocation();
        StringBuilder msg = new StringBuilder();
        if (type == PRE_INSTALL || type == PRE_UNINSTALL) {
            msg.append(LocalizedStringResolver.resolve(BUNDLE, type == PRE_INSTALL ? "PureJavaProductServiceImpl.preInstall"
                : "PureJavaProductServiceImpl.preUninstall", new String[] {name, location}));
            for (SoftwareObject object : getCurrentSoftwareObjectInstallSequence(productSource)) {
                if (object != product) {
                    msg.append(br).append("  ").append(object.resolveString(object.getDisplayName()));
                }
            }
            if (type == PRE_INSTALL) {
                long bytes = getRequiredBytes(productSource, product).getTotalBytes();
                msg.append(br).append(LocalizedStringResolver.resolve(BUNDLE, "PureJavaProductServiceImpl.totalSize",
                    new String[] {String.valueOf(bytes)}));
            }
        } else {
            boolean install = type == POST_INSTALL || type == INTERMEDIATE_INSTALL;
            int result = install ? installResult : uninstallResult;
            String key = result == FAILED ? (install ? "installationFailed" : "uninstallationFailed")
                : (install ? "installationSuccessful" : "uninstallationSuccessful");
            msg.append(LocalizedStringResolver.resolve(BUNDLE, "PureJavaProductServiceImpl." + key, new String[] {name, location}));
            if (result == FAILED) {
                msg.append(br).append(failure);
            }
        }
        Properties summary = new Properties();
        summary.setProperty("summary.msg", msg.toString());
        return summary;
    }
}
