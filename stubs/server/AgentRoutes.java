// Part of the server stand-in (QtServer): the actions of the shop agent's account and money (issue 15).
package server;

final class AgentRoutes {

	static void register() {
	}
}
