package com.seltavio.giftshop.ddshare;

import e.m.d.g.c_2;

/**
 * 描述: 钉钉分享Activity
 */
public class DDShareActivity extends c_2 {
}
