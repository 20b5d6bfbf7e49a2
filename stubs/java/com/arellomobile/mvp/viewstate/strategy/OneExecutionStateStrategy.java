// Stand-in for com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy (Moxy): the real
// name of j.b.a.m.d.c.
package com.arellomobile.mvp.viewstate.strategy;

public class OneExecutionStateStrategy extends j.b.a.m.d.c {
}
