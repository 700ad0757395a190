/*
 * Subclasses the JPush JCommonService and adds no behaviour of its own.
 */
package com.pridarel.xdj.android.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
