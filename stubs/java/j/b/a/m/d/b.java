// Stand-in for com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy (Moxy) under its obfuscated name,
// which the project's commands still pass to ViewCommand.
package j.b.a.m.d;

public class b extends com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy {
}
