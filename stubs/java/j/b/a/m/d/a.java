// Stand-in for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy (Moxy) under its obfuscated name,
// which the project's commands still pass to ViewCommand.
package j.b.a.m.d;

public class a extends com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy {
}
