package com.teldeto.mro.app.system.loginstracking.data;

import com.teldeto.mro.jpo.Jpo;

/**
 * 记录用户的登录退出轨迹
 */
public class SysLoginstracking extends Jpo {

}
