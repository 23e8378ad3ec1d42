/*
 * Contract for producing request body and header data from arbitrary arguments.
 */
package com.galtator.Shopping.network.netinterface;

public interface PullRequest {
    Object pullRequestBodyData(Object ... values);
    Object pullRequestHeadData(Object ...values);
}
