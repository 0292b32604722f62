/*
 * Outcome tag passed to LoadingDialog together with its message and delay.
 */
package net.ixvera.proxy.baby.pojo;

/**
 * What a connect or disconnect came to.
 */
public enum HandleState {
    NONE, CONNECT_SUCCESS, CONNECT_FAIL, DISCONNECT
}
