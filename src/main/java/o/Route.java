/*
 * A store's service channel, which holds distribution types, and each distribution type holds its
 * order guides, so Route, DistributionType and OrderGuide form a three-level tree. All three
 * classes implement Serializable, which lets a whole Route with its nested lists be serialized as
 * one object. The lists only need to be serializable themselves.
 */
package o;

import java.io.Serializable;
import java.util.List;

/** A service channel of a store, with its distribution types and their order guides. */
public class Route implements Serializable {
    private String id;
    private String name;
    /**
     * Null until setDistributionTypes runs. The getter returns this same list object, so changes
     * made through it reach the Route.
     */
    private List<DistributionType> distributionTypes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistributionType> getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(List<DistributionType> distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    /** A way the channel hands orders out. */
    public static class DistributionType implements Serializable {
        private String id;
        private String name;
        /**
         * Kept apart from name. getName returns only name, and nothing in this class reads
         * nameAgain back.
         */
        private String nameAgain;
        private List<OrderGuide> orderGuides;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored list itself, which is null until setOrderGuides is called.
         */
        public List<OrderGuide> getOrderGuides() {
            return orderGuides;
        }

        public void setNameAgain(String nameAgain) {
            this.nameAgain = nameAgain;
        }

        public void setOrderGuides(List<OrderGuide> orderGuides) {
            this.orderGuides = orderGuides;
        }
    }

    /** An order guide of a distribution type, from its effective date. */
    public static class OrderGuide implements Serializable {
        private String id;
        private String name;
        /**
         * Held as the raw text it was set with. Nothing here parses or checks it as a date.
         */
        private String effectiveDate;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
