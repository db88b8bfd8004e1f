// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default), around the real dispatcher.
package b2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class e_2 {
    public final CoroutineDispatcher dispatcher;

    public e_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
