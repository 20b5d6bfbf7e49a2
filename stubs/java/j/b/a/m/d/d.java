// Stand-in for com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy (Moxy) under its obfuscated name,
// which the project's commands still pass to ViewCommand.
package j.b.a.m.d;

public class d extends com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy {
}
