/*
 * Holds the reply of insertStudentDeviceInfo: a result string, an ACCESS_TOKEN and a DeviceInfo
 * carrying a force-logout switch with its message, plus a help email and a helpline number, all
 * kept as Strings as received. DeviceInfo is a non-static inner class, so it keeps a reference to
 * its enclosing response.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

public class DeviceInfoResponse implements Serializable
{
    private String result;

    private DeviceInfo data;

    private String ACCESS_TOKEN;

    public String getResult ()
    {
        return result;
    }

    public void setResult (String result)
    {
        this.result = result;
    }

    public String getACCESS_TOKEN ()
    {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN (String ACCESS_TOKEN)
    {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }

    public DeviceInfo getData ()
    {
        return data;
    }

    public void setData (DeviceInfo data)
    {
        this.data = data;
    }


    public class DeviceInfo implements Serializable
    {
        /**
         * A text switch, not a boolean. The class gives no meaning to its values, so the caller
         * decides which string triggers the logout and whether FORCE_LOGOUT_MSG is used.
         */
        private String FORCE_LOGOUT;

        private String FORCE_LOGOUT_MSG;

        private String helpEmail;

        private String helplineNo;

        public String getFORCE_LOGOUT ()
        {
            return FORCE_LOGOUT;
        }

        public void setFORCE_LOGOUT (String FORCE_LOGOUT)
        {
            this.FORCE_LOGOUT = FORCE_LOGOUT;
        }

        public String getFORCE_LOGOUT_MSG ()
        {
            return FORCE_LOGOUT_MSG;
        }

        public void setFORCE_LOGOUT_MSG (String FORCE_LOGOUT_MSG)
        {
            this.FORCE_LOGOUT_MSG = FORCE_LOGOUT_MSG;
        }

        public String getHelpEmail ()
        {
            return helpEmail;
        }

        public void setHelpEmail (String helpEmail)
        {
            this.helpEmail = helpEmail;
        }

        public String getHelplineNo ()
        {
            return helplineNo;
        }

        public void setHelplineNo (String helplineNo)
        {
            this.helplineNo = helplineNo;
        }
    }
}
