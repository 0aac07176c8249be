// Stand-in for the installer engine (com.installshield API): makes iterators over the product tree.
package com.installshield.product;

public class ProductTreeIteratorFactory {
    /** An iterator over the direct children of the bean. */
    public static ProductTreeIterator createChildIterator(ProductBean bean) {
        try {
            return new ProductTreeIterator(bean, bean.getProductTree().getChildren(bean));
        } catch (ProductException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
