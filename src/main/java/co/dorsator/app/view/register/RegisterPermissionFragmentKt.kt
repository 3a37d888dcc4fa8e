package co.dorsator.app.view.register
