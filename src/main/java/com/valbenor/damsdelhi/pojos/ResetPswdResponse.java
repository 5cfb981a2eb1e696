package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Answer type of Services.resetpswdresponse. No screen makes that call (ForgetPassword resets
 * through getResetPwd), so nothing of it is read.
 */
public class ResetPswdResponse implements Serializable {
}
