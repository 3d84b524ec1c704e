package com.dalvevan.sportscontest.base;

/**
 *    MVP中接口类
 */

public interface IView {
}
