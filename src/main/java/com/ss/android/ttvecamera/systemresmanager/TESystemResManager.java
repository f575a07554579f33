/*
 * Passes CPU boost and restore requests to a controller only after the controller has been set and
 * initialize has run. Setting a controller clears the enabled flag, so initialize must run again.
 * It calls init on the controller once and enables the manager even without a controller.
 * performAction forwards BOOST_CPU with its value or RESTORE_CPU and ignores any other action.
 */
package com.ss.android.ttvecamera.systemresmanager;

import android.content.Context;

import cpuboost.CpuBoostController;

public class TESystemResManager {
    public CpuBoostController cpuBoostController;
    public boolean enabled = false;

    public TESystemResManager() {

    }

    public void initialize(Context lifetime) {
        if (!enabled) {
            if (cpuBoostController != null) {   // cpuboost 可用
                cpuBoostController.init(lifetime);
            }
            enabled = true;
        }
    }

    public void setCpuBoostController(CpuBoostController controller) {
        // Clearing the flag makes performAction ignore requests until initialize runs again for
        // this controller.
        enabled = false;
        cpuBoostController = controller;
    }

    public void performAction(CpuActionRequest action) {
        if (enabled && cpuBoostController != null) {
            if (action.action == ActionType.BOOST_CPU) {
                cpuBoostController.boostCpu(action.value);
            } else if (action.action == ActionType.RESTORE_CPU) {
                cpuBoostController.restoreCpu();
            }
        }
    }

    public enum ActionType {
        UNKNOWN, BOOST_CPU, RESTORE_CPU,
    }

    public static class CpuActionRequest {
        public ActionType action;
        /**
         * Stays 0 when the one-argument constructor is used.
         */
        public int value = 0;

        public CpuActionRequest(ActionType action) {
            this.action = action;
        }

        public CpuActionRequest(ActionType action, int value) {
            this.action = action;
            this.value = value;
        }
    }
}
