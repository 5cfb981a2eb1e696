/*
 * Holds the reply of getCategoryAndNotification: an ACCESS_TOKEN and a CategoryTest wrapper. The
 * wrapper's own result string and data list of MenuTest entries give each category's name, id and
 * publish switch. Unlike CompletedTestResponse and DeviceInfoResponse, result sits inside the
 * wrapper rather than at the top level, so callers reach it through getCategoryTest and must
 * null-check that first.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class DrawerTestResponse implements Serializable
{
    private CategoryTest categoryTest;

    private String ACCESS_TOKEN;

    public CategoryTest getCategoryTest ()
    {
        return categoryTest;
    }

    public void setCategoryTest (CategoryTest categoryTest)
    {
        this.categoryTest = categoryTest;
    }

    public String getACCESS_TOKEN ()
    {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN (String ACCESS_TOKEN)
    {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }

    public class MenuTest implements Serializable
    {
        private String categoryName;
        /**
         * A text switch kept as received; this class does not filter unpublished entries, so any
         * hiding has to happen in the caller.
         */
        private String publish;
        private String categoryId;

        public String getCategoryName ()
        {
            return categoryName;
        }

        public void setCategoryName (String categoryName)
        {
            this.categoryName = categoryName;
        }

        public String getPublish ()
        {
            return publish;
        }

        public void setPublish (String publish)
        {
            this.publish = publish;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }


    public class CategoryTest implements Serializable
    {
        private ArrayList<MenuTest> data;

        private String result;

        public ArrayList<MenuTest> getData ()
        {
            return data;
        }

        public void setData (ArrayList<MenuTest> data)
        {
            this.data = data;
        }

        public String getResult ()
        {
            return result;
        }

        public void setResult (String result)
        {
            this.result = result;
        }
    }
}
