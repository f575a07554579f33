/*
 * Wraps NetworkService variable calls in ApiCall and runs each one synchronously through
 * execute(), returning the typed result.
 */
package variables.service;

import variables.UpdateVariableResp;
import variables.VariableQuery;
import variables.VariableRequest;
import variables.VariableResult;

import network.NetworkService;

import api.ApiCall;

public class VariableService {
  public final NetworkService networkService;

  public VariableService(NetworkService networkService) {
    this.networkService = networkService;
  }

  public VariableResult runUpdate(VariableRequest req) {
    // A null ID list becomes an empty string. For example, ["a","b"] becomes "a,b".
    String joinedIds = req.getIds() != null ? String.join(",", req.getIds()) : "";

    return ApiCall.of(
            this.networkService.updateVariable(
                req.getKey(), req.getNamespace(), req.getScope(), req.getVersion(), joinedIds, req))
        .execute();
  }

  public UpdateVariableResp fetchVariable(VariableQuery variableQuery) {
    // The same query object goes into both parameters of getVariable.
    return ApiCall.of(this.networkService.getVariable(variableQuery, variableQuery)).execute();
  }
}
