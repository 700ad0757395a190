package com.pridarel.xdj.android;

public final class Manifest {
  public static final class permission {
    /**
     * Internal permission to prevent other apps from registering to receive JPush messages.
     * 内部权限,用于防止其他应用程序注册接收JPush消息.
     */
    public static final String JPUSH_MESSAGE="com.pridarel.xdj.android.permission.JPUSH_MESSAGE";
  }
}
