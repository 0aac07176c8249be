// Stand-in for the installer engine (com.installshield API): walks the children of a product bean;
// begin() is the bean itself and end() a marker.
package com.installshield.product;

import java.util.List;

public class ProductTreeIterator {
    private static final ProductBean END = new ProductBean();

    private final ProductBean top;
    private final List<ProductBean> children;

    ProductTreeIterator(ProductBean top, List<ProductBean> children) {
        this.top = top;
        this.children = children;
    }

    public ProductBean begin() {
        return top;
    }

    public ProductBean end() {
        return END;
    }

    public ProductBean getNext(ProductBean bean) {
        int i = bean == top ? 0 : children.indexOf(bean) + 1;
        return i > 0 && i < children.size() || bean == top && !children.isEmpty() ? children.get(i) : END;
    }
}
