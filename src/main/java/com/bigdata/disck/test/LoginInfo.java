/*
 * Typed response for the IpService calls; adds nothing to HttpResult.
 */
package com.bigdata.disck.test;

import com.bigdata.disck.model.HttpResult;

public class LoginInfo extends HttpResult {
}
