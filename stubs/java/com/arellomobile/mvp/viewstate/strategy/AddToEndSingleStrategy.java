// Stand-in for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy (Moxy): the real
// name of j.b.a.m.d.a.
package com.arellomobile.mvp.viewstate.strategy;

public class AddToEndSingleStrategy extends j.b.a.m.d.a {
}
