package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Packages on sale. Serializable because a PackageDetail travels as an extra, and as a non-static
 * inner class it takes this enclosing response along.
 */
public class PackageResponse implements Serializable {

    /**
     * No result field exists here; only data is read.
     */
    private ArrayList<PackageDetail> data;

    public ArrayList<PackageDetail> getData() {
        return data;
    }

    /**
     * currency "2" means dollars, anything else rupees. packageCost and packageMRP are whole numbers
     * as text, image is a URL, packageDescription is HTML, status "sold" means already bought, and
     * testName, testStartDate and duration are parallel comma-separated lists.
     */
    public class PackageDetail implements Serializable {
        private String packageId;
        private String packageName;
        private String packageDescription;
        /**
         * Parse before comparing or subtracting. For example, "4999" against "5999" gives a saving
         * of 1000.
         */
        private String packageCost;
        private String packageMRP;
        /**
         * This is text, so test it with "2".equals(currency), which also copes with null.
         */
        private String currency;
        private String image;
        private String examCount;
        private String endDate;
        private String status;
        /**
         * Item i of each list describes one test. For example, testName "A,B", testStartDate
         * "d1,d2" and duration "60,90" mean test B starts on d2 with duration 90. All three lists
         * need the same count of items.
         */
        private String testName;
        private String testStartDate;
        private String duration;

        public String getPackageId() {
            return packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageDescription() {
            return packageDescription;
        }

        public String getPackageCost() {
            return packageCost;
        }

        public String getPackageMRP() {
            return packageMRP;
        }

        public String getCurrency() {
            return currency;
        }

        public String getImage() {
            return image;
        }

        public String getExamCount() {
            return examCount;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStatus() {
            return status;
        }

        public String getTestName() {
            return testName;
        }

        public String getTestStartDate() {
            return testStartDate;
        }

        public String getDuration() {
            return duration;
        }
    }
}
