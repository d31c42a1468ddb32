/*
 * Stand-in for XXPermissions (com.hjq.permissions, the old OnPermission API), written for this
 * project from its callers: the result of one permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** 有权限被授予时回调；all 为 true 表示全部授予 */
    void hasPermission(List<String> granted, boolean all);

    /** 有权限被拒绝时回调；never 为 true 表示被拒绝且不再询问 */
    void noPermission(List<String> denied, boolean never);
}
